/*
 * Binds the main screen layout: an included action button, an included image-and-label item and a
 * RecyclerView under a RelativeLayout root. bind resolves each include view and hands it to the
 * child binding's own bind, so the nested bindings check their own views too. inflate builds
 * layoutMain, and the one-argument form inflates with no parent.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TransfersMainBinding implements ViewBinding {
    public final TransfersButtonBinding buttonBinding;
    public final TransfersItemBinding itemBinding;
    public final RecyclerView recyclerView;
    private final RelativeLayout root;

    public static TransfersMainBinding bind(View view) {
        int id = R.id.includeButton;
        View includeButton = ViewBindings.findChildViewById(view, id);
        if (includeButton != null) {
            // This nested bind throws its own NullPointerException naming actionButton if the
            // include lacks the button, before includeItem is searched.
            TransfersButtonBinding buttonBinding = TransfersButtonBinding.bind(includeButton);
            id = R.id.includeItem;
            View includeItem = ViewBindings.findChildViewById(view, id);
            if (includeItem != null) {
                TransfersItemBinding itemBinding = TransfersItemBinding.bind(includeItem);
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    return new TransfersMainBinding((RelativeLayout) view, buttonBinding, itemBinding, recyclerView);
                }
            }
        }
        // id holds the include or list ID that was missing. Errors from the nested binds are
        // thrown inside them and never reach this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TransfersMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layoutMain, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    private TransfersMainBinding(RelativeLayout relativeLayout, TransfersButtonBinding transfersButtonBinding, TransfersItemBinding transfersItemBinding, RecyclerView recyclerView) {
        this.root = relativeLayout;
        this.buttonBinding = transfersButtonBinding;
        this.itemBinding = transfersItemBinding;
        this.recyclerView = recyclerView;
    }

    public static TransfersMainBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root gets no layout params from a parent. Since z is false,
        // addView is never reached with a null viewGroup.
        return inflate(layoutInflater, null, false);
    }
}
