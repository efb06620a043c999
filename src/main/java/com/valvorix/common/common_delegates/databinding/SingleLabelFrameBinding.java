/*
 * Binds a layout with a FrameLayout root and a single required TextView, exposed as label. inflate
 * builds the view tree and always passes the root to bind. bind either yields the label or throws
 * a NullPointerException carrying the missing id's resource name.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class SingleLabelFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView label;

    private SingleLabelFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public static SingleLabelFrameBinding bind(@NonNull View rootView) {
        int id = R.id.l2;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            return new SingleLabelFrameBinding((FrameLayout) rootView, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SingleLabelFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets parent's layout params but is not attached by the inflater, so the
        // returned view is the FrameLayout itself. Attaching, when requested, is done by the
        // explicit addView below.
        View view = inflater.inflate(R.layout.g, parent, false);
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
