/*
 * Binds a layout whose FrameLayout root contains a ConstraintLayout and a Flow helper, both
 * required. bind looks them up in order, content layout first, and stops at the first one that is
 * absent. inflate creates the tree and routes its root through bind, so both entry points apply
 * the same checks.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class FlowContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Flow flowGroup;

    private FlowContainerBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Flow flowGroup
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.flowGroup = flowGroup;
    }

    @NonNull
    public static FlowContainerBinding bind(@NonNull View rootView) {
        // The lookups are nested so the Flow is sought only once the content layout exists. On
        // failure, id names whichever lookup failed, e.g. R.id.c0 when only the Flow is absent.
        int id = R.id.p;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.c0;
            Flow flowGroup = ViewBindings.findChildViewById(rootView, id);
            if (flowGroup != null) {
                // Both views are searched from rootView, not from contentLayout, so the Flow is
                // found wherever it sits below the root.
                return new FlowContainerBinding((FrameLayout) rootView, contentLayout, flowGroup);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FlowContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.N, parent, false);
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
