/*
 * Binds a ConstraintLayout footer view to typed references for two images, a MaterialButton and a
 * text view. bind is the only way to build an instance. It looks up each child by id in a fixed
 * order and stops at the first one that is missing. The video and web bindings reuse the same bind
 * on their nested footer view.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.content.feature_content_core.R;

public final class ContentFooterBinding implements ViewBinding {
    public final MaterialButton button;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final AppCompatTextView textView;

    private final ConstraintLayout rootView;

    // ====================    CONSTRUCTOR    ====================
    private ContentFooterBinding(ConstraintLayout rootView,
                                 ImageView firstImage, ImageView secondImage,
                                 MaterialButton button, AppCompatTextView textView) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.button = button;
        this.textView = textView;
    }

    // ====================    METHODS    ====================
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up first_image, second_image, button, then text_view, and each lookup runs only if the
     * previous one succeeded. Example: with first_image present and second_image absent, button is
     * never searched and the exception names second_image.
     */
    public static ContentFooterBinding bind(View rootView) {
        // id 记录当前查找的控件，缺失时用于报错信息。
        int id;

        id = R.id.first_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = R.id.button;
                MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = R.id.text_view;
                    AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The cast requires the bound root itself to be a ConstraintLayout; any
                        // other view type fails with ClassCastException.
                        return new ContentFooterBinding((ConstraintLayout) rootView,
                                firstImage, secondImage, button, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
