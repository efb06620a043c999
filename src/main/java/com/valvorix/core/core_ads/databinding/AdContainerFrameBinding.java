/*
 * Wraps the inflated ad_container_frame layout, whose root is a single FrameLayout. inflate hands
 * the new view to bind. bind casts it so that getRoot and the public frame field return the same
 * view.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvorix.core.core_ads.R;

/**
 * Binding for a layout whose root is a single FrameLayout.
 */
public final class AdContainerFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout frame;

    private AdContainerFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
        this.root = rootView;
        this.frame = frame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdContainerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params here; the view is added to it on the next
        // lines only when attachToParent is true.
        View view = inflater.inflate(R.layout.ad_container_frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdContainerFrameBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made, so frame and root are one view; a non-FrameLayout root fails
        // this cast with ClassCastException.
        FrameLayout frame = (FrameLayout) rootView;
        return new AdContainerFrameBinding((FrameLayout) rootView, frame);
    }
}
