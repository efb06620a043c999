/*
 * Binds a FrameLayout-rooted layout to two ShapeableImageViews, a Space and two TextViews. inflate
 * produces the tree, and bind resolves the five children in order. The holder is built only if
 * none is missing; otherwise a NullPointerException names the missing id.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ImageSpacerFrameBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ShapeableImageView imageFirst;
    public final ShapeableImageView imageSecond;
    /**
     * The Space is also a required child, so its absence stops binding like any other view.
     */
    public final Space spacer;
    public final TextView textFirst;
    public final TextView textSecond;

    private ImageSpacerFrameBinding(FrameLayout rootView, ShapeableImageView imageFirst,
        ShapeableImageView imageSecond, Space spacer, TextView textFirst, TextView textSecond) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.spacer = spacer;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with parent but not attached, so the layout params come from parent.
     * The root is added only when attachToParent is true, and that case needs a non-null parent.
     */
    public static ImageSpacerFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.T, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageSpacerFrameBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so the break leaves it at the failing id. For
        // example, a missing Space stops here with id at R.id.S0, and neither text lookup runs.
        missingId: {
            id = R.id.M;
            ShapeableImageView imageFirst = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.U;
            ShapeableImageView imageSecond = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.S0;
            Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.F1;
            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.b2;
            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            // The root is cast to FrameLayout last, so a wrong root type shows up as
            // ClassCastException only after all five children are found.
            return new ImageSpacerFrameBinding((FrameLayout) rootView, imageFirst, imageSecond, spacer,
                textFirst, textSecond);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
