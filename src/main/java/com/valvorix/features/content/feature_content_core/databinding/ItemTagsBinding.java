/*
 * Binds item_tags: a FrameLayout root holding tagsRecycler, its one required child. Either inflate
 * overload goes through bind, which looks up tagsRecycler and throws NullPointerException naming
 * it if it is absent. A returned binding therefore always has the recycler.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * The tags row: a recycler laid out by a flexbox manager. Generated-style binding for layout item_tags.xml.
 */
public final class ItemTagsBinding implements ViewBinding {
    /**
     * Handed back by getRoot; bind requires it to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView tagsRecycler;

    private ItemTagsBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView tagsRecycler
    ) {
        this.rootView = rootView;
        this.tagsRecycler = tagsRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here, not by the inflater, so bind gets the root view. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tagsRecycler;
            RecyclerView tagsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tagsRecycler == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a FrameLayout throws ClassCastException instead.
            return new ItemTagsBinding((FrameLayout) rootView, tagsRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
