/*
 * Binds an inflated layout with a LinearLayout root to typed references for a CirclesView, two
 * ShapeableImageViews and a TextView. inflate creates the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and builds the immutable holder only when all four
 * are found. A missing child ends the lookup with a NullPointerException that names its resource.
 * getRoot returns the same root view that bind received.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.CirclesView;

public final class CirclesLinearBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot with its concrete LinearLayout type,
     * which narrows the View return type of ViewBinding.
     */
    private final LinearLayout rootView;
    public final CirclesView circlesView;
    public final ShapeableImageView imageFirst;
    public final ShapeableImageView imageSecond;
    public final TextView textView;

    private CirclesLinearBinding(LinearLayout rootView, CirclesView circlesView,
        ShapeableImageView imageFirst, ShapeableImageView imageSecond, TextView textView) {
        this.rootView = rootView;
        this.circlesView = circlesView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without attaching so the parent can still supply layout params, and
     * the root is added by hand only when asked. parent must be non-null when attachToParent is
     * true.
     */
    public static CirclesLinearBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.R, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CirclesLinearBinding bind(View rootView) {
        int id;
        // id always holds the last id looked up, so a break out of this block reports the first
        // missing view. For example, if the second lookup returns null, id is R.id.K when the
        // throw runs.
        missingId: {
            id = R.id.v;
            CirclesView circlesView = (CirclesView) ViewBindings.findChildViewById(rootView, id);
            if (circlesView == null) {
                break missingId;
            }

            id = R.id.K;
            ShapeableImageView imageFirst = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.L;
            ShapeableImageView imageSecond = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.S1;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout fails
            // here with ClassCastException after all the children were found.
            return new CirclesLinearBinding((LinearLayout) rootView, circlesView, imageFirst,
                imageSecond, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
