/*
 * Binds a LinearLayout-rooted layout holding a ShapeableImageView and a TextView. There is no
 * inflate method, so it can only wrap a view that already exists. bind finds the image, then the
 * text, and throws a NullPointerException naming the first ID not found.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ImageTextBinding implements ViewBinding {
    private final LinearLayout root;

    public final ShapeableImageView imageView;

    public final TextView textView;

    private ImageTextBinding(LinearLayout root, ShapeableImageView imageView, TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ImageTextBinding bind(View rootView) {
        // If the image is missing, the text is never looked up and the message names R.id.N; if
        // only the text is missing, it names R.id.B1.
        int id = R.id.N;
        ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.B1;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new ImageTextBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
