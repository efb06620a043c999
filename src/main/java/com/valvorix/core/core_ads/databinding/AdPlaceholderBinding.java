/*
 * Wraps the ad_placeholder layout, whose only view is a FrameLayout root. inflate feeds the new
 * view to bind. bind casts it so getRoot and frame expose the same object.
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
public final class AdPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout frame;

    private AdPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
        this.root = rootView;
        this.frame = frame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params here; the view is attached afterwards, and only
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.ad_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdPlaceholderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // frame is the root itself, not a child found by id; a root that is not a FrameLayout
        // throws ClassCastException.
        FrameLayout frame = (FrameLayout) rootView;
        return new AdPlaceholderBinding((FrameLayout) rootView, frame);
    }
}
