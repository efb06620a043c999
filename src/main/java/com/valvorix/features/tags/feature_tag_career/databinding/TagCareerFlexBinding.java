/*
 * Binds a FrameLayout root holding a FlexboxLayout and three text chips. inflate creates the view
 * tree and passes it to bind. bind finds the four children in order and builds the binding only if
 * all of them exist; otherwise it throws, naming the first missing id.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.valvorix.features.tags.feature_tag_career.R;

public final class TagCareerFlexBinding implements ViewBinding {
    public final AppCompatTextView chipOne;

    public final AppCompatTextView chipThree;

    public final AppCompatTextView chipTwo;

    /**
     * Looked up under the id flexboxLayout, not under its own field name.
     */
    public final FlexboxLayout tagsFlexbox;

    private final FrameLayout rootView;

    private TagCareerFlexBinding(FrameLayout rootView, FlexboxLayout tagsFlexbox,
            AppCompatTextView chipOne, AppCompatTextView chipThree, AppCompatTextView chipTwo) {
        this.rootView = rootView;
        this.tagsFlexbox = tagsFlexbox;
        this.chipOne = chipOne;
        this.chipThree = chipThree;
        this.chipTwo = chipTwo;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagCareerFlexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater create layout params for that
        // parent. parent must be non-null when attachToParent is true, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.tag_career_flex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagCareerFlexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flexboxLayout;
            FlexboxLayout tagsFlexbox = ViewBindings.findChildViewById(rootView, id);
            if (tagsFlexbox == null) {
                break missingId;
            }

            // Chips are checked in the order one, three, two, so if chipThree and chipTwo are both
            // absent the error names chipThree.
            id = R.id.chipOne;
            AppCompatTextView chipOne = ViewBindings.findChildViewById(rootView, id);
            if (chipOne == null) {
                break missingId;
            }

            id = R.id.chipThree;
            AppCompatTextView chipThree = ViewBindings.findChildViewById(rootView, id);
            if (chipThree == null) {
                break missingId;
            }

            id = R.id.chipTwo;
            AppCompatTextView chipTwo = ViewBindings.findChildViewById(rootView, id);
            if (chipTwo == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout root.
            return new TagCareerFlexBinding((FrameLayout) rootView, tagsFlexbox, chipOne, chipThree, chipTwo);
        }
        // id holds whichever lookup failed, which is the first missing view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
