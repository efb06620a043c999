/*
 * Binds a FrameLayout-rooted layout holding one required AppCompatImageView, exposed as icon.
 * inflate builds the tree using the given parent's layout params and passes the root to bind,
 * which either returns the binding or throws naming the missing id.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class ImageFrameBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    private ImageFrameBinding2(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatImageView icon
    ) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @NonNull
    public static ImageFrameBinding2 bind(@NonNull View rootView) {
        int id = R.id.T0;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            return new ImageFrameBinding2((FrameLayout) rootView, icon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageFrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is null, attachToParent must be false, since the attach branch calls addView
        // on parent. With a non-null parent, the inflater uses it only for layout params and
        // leaves attaching to the branch below.
        View view = inflater.inflate(R.layout.k, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
