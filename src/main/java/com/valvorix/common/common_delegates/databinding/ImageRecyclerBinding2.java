/*
 * Binds a LinearLayout-rooted layout with an AppCompatImageView and a RecyclerView. bind finds the
 * image first, then the recycler, and throws a NullPointerException naming the first ID it cannot
 * find. inflate creates the layout and passes its root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class ImageRecyclerBinding2 implements ViewBinding {
    private final LinearLayout root;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    private ImageRecyclerBinding2(LinearLayout root, AppCompatImageView imageView, RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ImageRecyclerBinding2 bind(View rootView) {
        // id is updated before each lookup, so a missing recycler with a present image yields a
        // message naming R.id.H0, while a missing image names R.id.a0.
        int id = R.id.a0;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.H0;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The cast to LinearLayout runs only after both lookups succeed, so a wrongly
                // typed root surfaces as ClassCastException.
                return new ImageRecyclerBinding2((LinearLayout) rootView, imageView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ImageRecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only when asked, so the caller
        // decides attachment while bind always gets the new root.
        View root = inflater.inflate(R.layout.b0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
