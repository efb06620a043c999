/*
 * Wraps a layout whose only view is a ComposeView, exposing it both as the root and as
 * composeView. inflate creates it, and bind only null-checks and casts, with no child lookups.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.valvorix.common.common_delegates.R;

public final class ComposeViewBinding implements ViewBinding {
    private final ComposeView rootView;
    public final ComposeView composeView;

    private ComposeViewBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static ComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComposeViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // composeView and the root are the same object, so a root of any other type fails here
        // with ClassCastException.
        ComposeView composeView = (ComposeView) rootView;

        return new ComposeViewBinding((ComposeView) rootView, composeView);
    }
}
