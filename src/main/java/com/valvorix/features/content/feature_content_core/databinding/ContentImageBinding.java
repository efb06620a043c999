/*
 * Binds the content_image layout, a FrameLayout holding a ShapeableImageView and a caption
 * TextView. inflate builds the view from the layout and passes it to bind, which checks that both
 * children exist before constructing the binding.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.features.content.feature_content_core.R;

public final class ContentImageBinding implements ViewBinding {
    public final ShapeableImageView image;
    public final TextView caption;

    private final FrameLayout rootView;

    // ====================    CONSTRUCTOR    ====================
    private ContentImageBinding(FrameLayout rootView, ShapeableImageView image, TextView caption) {
        this.rootView = rootView;
        this.image = image;
        this.caption = caption;
    }

    // ====================    METHODS    ====================
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContentImageBinding bind(View rootView) {
        // id 记录当前查找的控件，缺失时用于报错信息。
        int id;

        id = R.id.image;
        ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            // id is overwritten only after image is found, so the error names image when it is
            // absent and caption otherwise.
            id = R.id.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption != null) {
                return new ContentImageBinding((FrameLayout) rootView, image, caption);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ContentImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. Adding is done explicitly below, and parent must be non-null when
        // attachToParent is true.
        View v = inflater.inflate(R.layout.content_image, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }
}
