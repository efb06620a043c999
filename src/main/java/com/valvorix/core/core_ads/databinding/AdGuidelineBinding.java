/*
 * Binds a ConstraintLayout root to its image, guideline and frame children by resource id. bind is
 * the only factory offered, so callers inflate the layout themselves and pass the root in. Lookups
 * run in a fixed order inside a labeled block. The first absent child ends the block and is named
 * in the exception.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.core.core_ads.R;

/**
 * Binding for a ConstraintLayout holding an image, a guideline and a frame.
 */
public final class AdGuidelineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final FrameLayout frame;

    private AdGuidelineBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
            @NonNull ConstraintLayout content, @NonNull Guideline guideline,
            @NonNull FrameLayout frame) {
        this.root = rootView;
        this.image = image;
        this.content = content;
        this.guideline = guideline;
        this.frame = frame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdGuidelineBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the latest lookup, so a break leaves it naming the missing
        // view; reaching the return means all three children were found below the root.
        missingId: {
            id = R.id.ad_guideline_image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // content is not looked up: it is the root cast to ConstraintLayout, so a root of
            // another type throws ClassCastException before the guideline is checked.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.ad_guideline_guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ad_guideline_frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            return new AdGuidelineBinding((ConstraintLayout) rootView, image, content, guideline,
                    frame);
        }
        // Turns the numeric id into its resource name, so if only the guideline is absent the
        // message names the guideline id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
