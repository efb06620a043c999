/*
 * Binds a layout whose ConstraintLayout root holds a ComposeView, a LinearLayoutCompat and two
 * FrameLayouts. bind looks each child up by ID in a fixed order and constructs the binding only
 * when all four are present. Otherwise it throws before any binding exists. getRoot hands back the
 * ConstraintLayout.
 */
package com.valvorix.common.common_main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_main.R;

public final class ComposeLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ComposeView composeView;
    public final LinearLayoutCompat linearLayout;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    private ComposeLayoutBinding(ConstraintLayout constraintLayout, ComposeView composeView, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = constraintLayout;
        this.composeView = composeView;
        this.linearLayout = linearLayoutCompat;
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
    }

    public static ComposeLayoutBinding bind(View view) {
        // Lookups run compose_view, linear_layout, left_frame, then right_frame, and id is
        // reassigned before each one. For example, if the first two are found but left_frame is
        // absent, the message names left_frame and right_frame is never looked up.
        int id = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.linear_layout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (linearLayoutCompat != null) {
                id = R.id.left_frame;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.right_frame;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout2 != null) {
                        // The root is cast to ConstraintLayout only here, after every child is
                        // found, so a wrong root type surfaces as ClassCastException rather than
                        // as a missing-view error.
                        return new ComposeLayoutBinding((ConstraintLayout) view, composeView, linearLayoutCompat, frameLayout, frameLayout2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
