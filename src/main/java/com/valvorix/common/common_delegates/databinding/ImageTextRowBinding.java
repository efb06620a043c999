/*
 * Resolves an ImageView and a TextView beneath a LinearLayout root into final fields, so code
 * holding an inflated row can use them directly. There is no inflate here; callers pass an
 * existing view to bind, which checks the image first and the text second.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private ImageTextRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id = R.id.Y;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.Z1;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new ImageTextRowBinding((LinearLayout) rootView, icon, label);
            }
        }
        // Reached when either lookup returns null. getResourceName turns the id still held in id
        // into a readable name for the message, e.g. the R.id.Z1 name when only the text is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
