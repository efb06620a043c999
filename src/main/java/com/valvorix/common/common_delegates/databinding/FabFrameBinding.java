/*
 * Binds a FrameLayout-rooted layout to its FloatingActionButton. inflate builds the tree, and bind
 * looks up the single required child by id, failing fast if it is absent.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvorix.common.common_delegates.R;

public final class FabFrameBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FloatingActionButton fabButton;

    private FabFrameBinding(FrameLayout rootView, FloatingActionButton fabButton) {
        this.rootView = rootView;
        this.fabButton = fabButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent is used for layout params even when not attaching, and it must be non-null if
     * attachToParent is true because the root is then added to it.
     */
    public static FabFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one child there is no labeled block. The lookup searches beneath the root, so the
     * root itself cannot serve as the button. A missing button throws a NullPointerException
     * naming the resource for R.id.A, and a root that is not a FrameLayout fails the cast on
     * return.
     */
    public static FabFrameBinding bind(View rootView) {
        int id;
        id = R.id.A;
        FloatingActionButton fabButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (fabButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new FabFrameBinding((FrameLayout) rootView, fabButton);
    }
}
