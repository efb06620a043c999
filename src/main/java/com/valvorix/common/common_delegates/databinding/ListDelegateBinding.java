/*
 * Binds a LinearLayoutCompat-rooted layout whose single required child is a RecyclerView. bind
 * looks that one ID up and throws a NullPointerException naming it when absent. inflate creates
 * the layout and passes its root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class ListDelegateBinding implements ViewBinding {
    private final LinearLayoutCompat root;

    public final RecyclerView recyclerView;

    private ListDelegateBinding(LinearLayoutCompat root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }

    public static ListDelegateBinding bind(View rootView) {
        // With just one lookup, the error message can only ever name R.id.C.
        int id = R.id.C;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The root must be a LinearLayoutCompat; another root type throws ClassCastException
            // once the recycler is found.
            return new ListDelegateBinding((LinearLayoutCompat) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ListDelegateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, and the view joins parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
