/*
 * Binds a LinearLayout-rooted sub-layout holding two ShapeableImageViews and a TextView. It has no
 * inflate method and is built by ConstraintGroupsBinding.bind from an included view. bind finds
 * the first image, the second image, then the text, and throws a NullPointerException naming the
 * first ID not found.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ShapeableImagesBinding implements ViewBinding {
    private final LinearLayout root;

    public final ShapeableImageView firstImageView;

    public final ShapeableImageView secondImageView;

    public final TextView textView;

    private ShapeableImagesBinding(LinearLayout root, ShapeableImageView firstImageView,
            ShapeableImageView secondImageView, TextView textView) {
        this.root = root;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ShapeableImagesBinding bind(View rootView) {
        // Because the search stops at the first miss, the message names R.id.S, R.id.b0 or
        // R.id.j2, whichever comes first in this order. That exception propagates out of any
        // enclosing bind that calls this one.
        int id = R.id.S;
        ShapeableImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
        if (firstImageView != null) {
            id = R.id.b0;
            ShapeableImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView != null) {
                id = R.id.j2;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The root must be a LinearLayout; the cast runs only after all three children
                    // are found.
                    return new ShapeableImagesBinding((LinearLayout) rootView, firstImageView, secondImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
