/*
 * Binds a FrameLayout-rooted layout to a ConstraintLayout, a NestedHorizontalScrollView, a
 * TextView and a plain View. inflate builds the tree, and bind resolves the four children in
 * declaration order. If any is absent, the labeled block is left and a NullPointerException names
 * that child's resource.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.NestedHorizontalScrollView;

public final class ScrollFrameBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final NestedHorizontalScrollView scrollView;
    public final TextView titleText;
    public final View divider;

    private ScrollFrameBinding(FrameLayout rootView, ConstraintLayout constraintLayout,
        NestedHorizontalScrollView scrollView, TextView titleText, View divider) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params during inflation, and the root is added to it only when
     * attachToParent is true, which requires a non-null parent.
     */
    public static ScrollFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollFrameBinding bind(View rootView) {
        int id;
        // For example, a missing scroll view breaks out with id at R.id.x0, and the title and
        // divider lookups never run.
        missingId: {
            id = R.id.u;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.x0;
            NestedHorizontalScrollView scrollView = (NestedHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.S1;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.o2;
            // This is fetched as a plain View, so no cast is applied and only absence can fail.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast to FrameLayout last. Any other root type throws ClassCastException
            // after the four lookups succeed.
            return new ScrollFrameBinding((FrameLayout) rootView, constraintLayout, scrollView,
                titleText, divider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
