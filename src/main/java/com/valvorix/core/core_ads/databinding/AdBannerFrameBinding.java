/*
 * Wraps the inflated ad_banner_frame layout so callers reach its root through a typed FrameLayout
 * field. inflate builds the view and passes it to bind. bind checks the view and casts it. root
 * and frame end up as the same object.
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
public final class AdBannerFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout frame;

    private AdBannerFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
        this.root = rootView;
        this.frame = frame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdBannerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the view layout params from parent
        // without attaching it; attaching happens below only when asked.
        View view = inflater.inflate(R.layout.ad_banner_frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdBannerFrameBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout has no child views to find, so frame is the root cast again; a root of
        // another type throws ClassCastException here.
        FrameLayout frame = (FrameLayout) rootView;
        return new AdBannerFrameBinding((FrameLayout) rootView, frame);
    }
}
