/*
 * Binds a LinearLayoutCompat root holding four text views. inflate creates the tag_career_texts
 * layout and passes it to bind. bind checks fourthText, firstText, thirdText and secondText in
 * that order and builds the binding only when all four exist.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_career.R;

public final class TagCareerTextsBinding implements ViewBinding {
    /**
     * Fields are declared fourth, first, third, second, which matches both the constructor and the
     * lookup order.
     */
    public final TextView fourthText;

    public final TextView firstText;

    public final TextView thirdText;

    public final TextView secondText;

    private final LinearLayoutCompat rootView;

    private TagCareerTextsBinding(LinearLayoutCompat rootView, TextView fourthText,
            TextView firstText, TextView thirdText, TextView secondText) {
        this.rootView = rootView;
        this.fourthText = fourthText;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TagCareerTextsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params; when attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.tag_career_texts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagCareerTextsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // fourthText is checked first, so a layout missing both fourthText and firstText
            // reports fourthText.
            id = R.id.fourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast.
            return new TagCareerTextsBinding((LinearLayoutCompat) rootView, fourthText, firstText,
                    thirdText, secondText);
        }
        // The message joins the fixed prefix with the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
