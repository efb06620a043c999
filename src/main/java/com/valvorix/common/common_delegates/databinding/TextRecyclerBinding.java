/*
 * Wraps an inflated text_recycler layout, whose root must be a LinearLayout, with its TextView and
 * RecyclerView children. Both inflate overloads end in bind, which looks the children up in order.
 * It returns the binding only when both exist, and otherwise throws NullPointerException naming
 * the first missing id.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

/**
 * A clickable title above a nested list.
 * Generated-style binding for layout text_recycler.xml.
 */
public final class TextRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    private TextRecyclerBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's own root rather
        // than parent, so bind receives the right view; parent here only supplies layout params.
        View root = inflater.inflate(R.layout.text_recycler, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // id is reassigned before each lookup. So when textView exists but recyclerView does
            // not, the error names recyclerView, and a missing textView stops the search before
            // recyclerView is checked.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting fails with ClassCastException when the root view is not a LinearLayout.
            return new TextRecyclerBinding((LinearLayout) rootView, textView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
