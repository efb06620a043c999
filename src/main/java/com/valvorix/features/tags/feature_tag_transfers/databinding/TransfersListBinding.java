/*
 * Binds a LinearLayoutCompat that holds a RecyclerView. bind finds the list by ID, throws a
 * NullPointerException naming the ID if it is missing, and casts the root to LinearLayoutCompat.
 * Callers must supply a view that is already inflated, since there is no inflate method.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TransfersListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final LinearLayoutCompat root;

    public static TransfersListBinding bind(View view) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A root of any other type fails here with a ClassCastException.
        return new TransfersListBinding((LinearLayoutCompat) view, recyclerView);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }

    private TransfersListBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.root = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }
}
