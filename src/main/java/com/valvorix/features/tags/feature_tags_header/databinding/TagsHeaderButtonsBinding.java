/*
 * Binds the shared buttons block, a ConstraintLayout holding a MaterialButton, start and end
 * ImageViews and a text label, to typed fields. bind checks button, iconStart, iconEnd and label
 * in that order and throws a NullPointerException naming the first absent one. All three header
 * bindings call it on their buttons-block view, so a failure here surfaces through their bind.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.tags.feature_tags_header.R;

public final class TagsHeaderButtonsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    private final ConstraintLayout rootView;

    private TagsHeaderButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull ImageView iconStart, @NonNull ImageView iconEnd, @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.button = button;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TagsHeaderButtonsBinding bind(@NonNull View rootView) {
        // i tracks the lookup in progress. If only iconEnd is absent, button and iconStart
        // succeed, i is iconEnd when the chain stops, and the message names iconEnd.
        int i = R.id.button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (materialButton != null) {
            i = R.id.iconStart;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = R.id.iconEnd;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView2 != null) {
                    i = R.id.label;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatTextView != null) {
                        // The cast requires the root to be a ConstraintLayout; otherwise a
                        // ClassCastException is thrown.
                        return new TagsHeaderButtonsBinding((ConstraintLayout) rootView, materialButton, imageView, imageView2, appCompatTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
