/*
 * Turns the buttonLayout view, which has a FrameLayout root, into typed access to its one
 * MaterialButton. inflate builds the layout unattached, adds it to the parent only when asked, and
 * then calls bind. bind finds the button by buttonViewId and throws a NullPointerException naming
 * that id if the button is absent.
 */
package com.valvorix.features.feed.feature_feed_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.feed.feature_feed_main.R;

public final class FrameButtonBinding implements ViewBinding {
    public final MaterialButton button;
    private final FrameLayout root;

    private FrameButtonBinding(FrameLayout frameLayout, MaterialButton materialButton) {
        this.root = frameLayout;
        this.button = materialButton;
    }

    public static FrameButtonBinding bind(View view) {
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonViewId);
        if (materialButton != null) {
            // The root is cast to FrameLayout, so a different root type throws ClassCastException
            // even when the button is present.
            return new FrameButtonBinding((FrameLayout) view, materialButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.buttonViewId)));
    }

    public static FrameButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.buttonLayout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
