/*
 * Binds a row whose LinearLayoutCompat root holds an icon, a title and three texts. bind finds the
 * five children in order and builds the binding only when all of them exist; inflate creates the
 * tag_career_row layout and delegates to bind. The three texts use the same id names as
 * TagCareerItemBinding (labelOne, labelTwo and labelThree), but here they land in the fields
 * subtitleOne, subtitleTwo and valueText.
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

public final class TagCareerRowBinding implements ViewBinding {
    public final AppCompatImageView icon;

    public final TextView subtitleOne;

    public final TextView subtitleTwo;

    /**
     * Filled from the constructor parameter titleText, which bind finds under the id rowTitle.
     */
    public final AppCompatTextView titleView;

    public final TextView valueText;

    private final LinearLayoutCompat rootView;

    private TagCareerRowBinding(LinearLayoutCompat rootView, AppCompatImageView icon,
            AppCompatTextView titleText, TextView subtitleOne, TextView subtitleTwo,
            TextView valueText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleView = titleText;
        this.subtitleOne = subtitleOne;
        this.subtitleTwo = subtitleTwo;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TagCareerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params, since attachToRoot is false;
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.tag_career_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagCareerRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon comes from the id rowIcon, not the itemIcon id that the item layout uses.
            id = R.id.rowIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.rowTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.labelOne;
            TextView subtitleOne = ViewBindings.findChildViewById(rootView, id);
            if (subtitleOne == null) {
                break missingId;
            }

            id = R.id.labelTwo;
            TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTwo == null) {
                break missingId;
            }

            // valueText is read from the labelThree id, so if only this view is missing the error
            // names labelThree.
            id = R.id.labelThree;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new TagCareerRowBinding((LinearLayoutCompat) rootView, icon, titleText, subtitleOne,
                    subtitleTwo, valueText);
        }
        // id still holds the id of the failed lookup, so the message names the first missing view
        // in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
