/*
 * Wraps a FrameLayout whose only bound child is a RecyclerView. bind finds the list by ID, throws
 * a NullPointerException naming the ID if it is absent, and keeps both views. There is no inflate
 * method, so callers bind a view that is already inflated.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TransfersFrameBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final FrameLayout root;

    public static TransfersFrameBinding bind(View view) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast fails with a ClassCastException if the bound root is not a FrameLayout.
        return new TransfersFrameBinding((FrameLayout) view, recyclerView);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    private TransfersFrameBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.recyclerView = recyclerView;
    }
}
