/*
 * Binds a list item whose LinearLayoutCompat root holds an icon, left and right containers, a
 * badge text and three labels. inflate builds the view from the tag_career_item layout and
 * delegates to bind. bind looks up the seven children in order and either returns a complete
 * binding or throws, naming the first missing id.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_career.R;

public final class TagCareerItemBinding implements ViewBinding {
    public final AppCompatTextView badgeText;

    /**
     * Found under the id itemIcon rather than an id named icon.
     */
    public final AppCompatImageView icon;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    /**
     * Both containers are bound as LinearLayoutCompat. The generic result of findChildViewById is
     * cast on assignment, so a view of another type under that id fails with ClassCastException.
     */
    public final LinearLayoutCompat leftContainer;

    public final LinearLayoutCompat rightContainer;

    private final LinearLayoutCompat rootView;

    /**
     * The constructor takes the labels as one, three, two, while bind finds them as one, two,
     * three, so the final call must pass labelThree before labelTwo.
     */
    private TagCareerItemBinding(LinearLayoutCompat rootView, AppCompatImageView icon,
            LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer,
            AppCompatTextView badgeText, TextView labelOne, TextView labelThree,
            TextView labelTwo) {
        this.rootView = rootView;
        this.icon = icon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.badgeText = badgeText;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TagCareerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params here, because attachment happens through addView;
        // attachToParent true with a null parent therefore fails.
        View root = inflater.inflate(R.layout.tag_career_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagCareerItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error path can name the view that was absent.
        int id;
        missingId: {
            id = R.id.itemIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.leftContainer;
            LinearLayoutCompat leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.rightContainer;
            LinearLayoutCompat rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.badgeText;
            AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            // With labelOne found but labelTwo absent, control leaves the block with id equal to
            // R.id.labelTwo, and labelThree is never checked.
            id = R.id.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.labelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast to succeed.
            return new TagCareerItemBinding((LinearLayoutCompat) rootView, icon, leftContainer,
                    rightContainer, badgeText, labelOne, labelThree, labelTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
