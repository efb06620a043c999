/*
 * Binds a layout whose root is a ConstraintLayout to its HorizontalProgressLineView and the start
 * and end TextViews. Only bind is offered here, so the caller must already have an inflated view.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.presentation.view.HorizontalProgressLineView;
import com.valvorix.features.tags.feature_tags_header.R;

public final class TagsHeaderProgressBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalProgressLineView progressView;

    @NonNull
    public final TextView startLabel;

    @NonNull
    public final TextView endLabel;

    private TagsHeaderProgressBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull HorizontalProgressLineView progressView,
            @NonNull TextView startLabel,
            @NonNull TextView endLabel
    ) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * rootView must be a ConstraintLayout or the cast below throws ClassCastException. Lookups run
     * progressView, startLabel, endLabel, and id keeps the last one tried, so if startLabel is
     * missing the message names R.id.startLabel and endLabel is never looked up.
     */
    @NonNull
    public static TagsHeaderProgressBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.progressView;
        HorizontalProgressLineView progressView = ViewBindings.findChildViewById(rootView, id);
        if (progressView != null) {
            id = R.id.startLabel;
            TextView startLabel = ViewBindings.findChildViewById(rootView, id);
            if (startLabel != null) {
                id = R.id.endLabel;
                TextView endLabel = ViewBindings.findChildViewById(rootView, id);
                if (endLabel != null) {
                    return new TagsHeaderProgressBinding((ConstraintLayout) rootView, progressView, startLabel, endLabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
