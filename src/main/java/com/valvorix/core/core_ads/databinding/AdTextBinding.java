/*
 * Wraps the ad_text layout, whose entire content is one TextView used as the root. inflate creates
 * it and calls bind. bind checks for null and casts, and no child lookups are needed.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvorix.core.core_ads.R;

/**
 * Binding for a layout whose root is a single TextView.
 */
public final class AdTextBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    private AdTextBinding(@NonNull TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static AdTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the TextView parent's layout params;
        // addView runs only on request.
        View view = inflater.inflate(R.layout.ad_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a TextView; any other view type throws ClassCastException here.
        return new AdTextBinding((TextView) rootView);
    }
}
