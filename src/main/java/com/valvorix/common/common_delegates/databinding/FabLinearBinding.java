/*
 * Binds a LinearLayout-rooted layout from R.layout.fab_linear to its single FloatingActionButton.
 * inflate builds the tree, and bind resolves that one child and wraps it together with the root.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvorix.common.common_delegates.R;

public final class FabLinearBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FloatingActionButton fabButton;

    private FabLinearBinding(LinearLayout rootView, FloatingActionButton fabButton) {
        this.rootView = rootView;
        this.fabButton = fabButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FabLinearBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fab_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The button is searched for beneath the root by R.id.A. If it is absent, the resource name
     * goes into the NullPointerException message. The root must be a LinearLayout or the cast on
     * return throws.
     */
    public static FabLinearBinding bind(View rootView) {
        int id;
        id = R.id.A;
        FloatingActionButton fabButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (fabButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new FabLinearBinding((LinearLayout) rootView, fabButton);
    }
}
