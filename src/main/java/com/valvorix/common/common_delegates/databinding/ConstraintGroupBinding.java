/*
 * Binds a layout rooted at a LinearLayoutCompat to six plain views, two ConstraintLayouts and an
 * included sub-layout. bind resolves the children in declaration order and stops at the first
 * absent id. For the included view it delegates to ImageRecyclerBinding.bind, so that binding's
 * own seven children are resolved against the included root. The result nests one binding inside
 * another, and a failure inside the nested bind surfaces as that binding's own
 * NullPointerException.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class ConstraintGroupBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final View viewSix;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    /**
     * This field holds a binding, not a view; the included layout's root is reached through
     * includedItems.getRoot().
     */
    public final ImageRecyclerBinding includedItems;

    private ConstraintGroupBinding(LinearLayoutCompat rootView, View viewOne, View viewTwo,
        View viewThree, View viewFour, View viewFive, View viewSix, ConstraintLayout layoutOne,
        ConstraintLayout layoutTwo, ImageRecyclerBinding includedItems) {
        this.rootView = rootView;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.includedItems = includedItems;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passing parent with attach set to false lets the inflater build layout params from parent.
     * The view is added afterwards only when attachToParent is true, which then requires a
     * non-null parent.
     */
    public static ConstraintGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.U, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintGroupBinding bind(View rootView) {
        int id;
        // Each step overwrites id before its lookup, so the throw below names the first id that
        // was not found. If all nine resolve, the block returns and the throw is never reached.
        missingId: {
            id = R.id.e0;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.f0;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            id = R.id.g0;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            id = R.id.h0;
            View viewFour = ViewBindings.findChildViewById(rootView, id);
            if (viewFour == null) {
                break missingId;
            }

            id = R.id.i0;
            View viewFive = ViewBindings.findChildViewById(rootView, id);
            if (viewFive == null) {
                break missingId;
            }

            id = R.id.j0;
            View viewSix = ViewBindings.findChildViewById(rootView, id);
            if (viewSix == null) {
                break missingId;
            }

            id = R.id.n0;
            ConstraintLayout layoutOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.q0;
            ConstraintLayout layoutTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.t0;
            View includedItems = ViewBindings.findChildViewById(rootView, id);
            if (includedItems == null) {
                break missingId;
            }
            // This runs only after the included root is found. The nested bind searches beneath
            // that root, so its ids are resolved separately from this layout's other children.
            ImageRecyclerBinding binding_includedItems = ImageRecyclerBinding.bind(includedItems);

            // A root that is not a LinearLayoutCompat fails this cast with ClassCastException only
            // after every child, including the nested binding, has been resolved.
            return new ConstraintGroupBinding((LinearLayoutCompat) rootView, viewOne, viewTwo,
                viewThree, viewFour, viewFive, viewSix, layoutOne, layoutTwo, binding_includedItems);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
