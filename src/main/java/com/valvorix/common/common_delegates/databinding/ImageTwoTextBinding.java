/*
 * Binds an ImageView and two TextViews under a ConstraintLayout root. It has only bind, and
 * ProfileHeaderBinding calls that bind on one of its own children, so a failure here surfaces
 * while the outer binding is being built. bind checks icon, title and subtitle in that order and
 * throws on the first gap.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class ImageTwoTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ImageTwoTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull TextView subtitle
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ImageTwoTextBinding bind(@NonNull View rootView) {
        // Each successful lookup advances id to the next resource, so the message always reports
        // where the chain stopped. With icon and title present but no subtitle, it names R.id.d2.
        int id = R.id.T;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.M1;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.d2;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    return new ImageTwoTextBinding((ConstraintLayout) rootView, icon, title, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
