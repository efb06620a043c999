/*
 * Binds a layout whose root is a NestedScrollableHost containing a RecyclerView. bind looks up the
 * recycler and throws a NullPointerException naming its ID when absent. inflate builds the layout
 * and passes the root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.NestedScrollableHost;

public final class NestedRecyclerBinding implements ViewBinding {
    private final NestedScrollableHost root;

    public final RecyclerView recyclerView;

    private NestedRecyclerBinding(NestedScrollableHost root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public NestedScrollableHost getRoot() {
        return this.root;
    }

    public static NestedRecyclerBinding bind(View rootView) {
        // Single lookup, so a failure always reports R.id.K0.
        int id = R.id.K0;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The root is cast to NestedScrollableHost after the recycler is found; a root of
            // another type throws ClassCastException.
            return new NestedRecyclerBinding((NestedScrollableHost) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static NestedRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so bind works on the layout root; it is added to
        // parent only when requested.
        View root = inflater.inflate(R.layout.a0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
