/*
 * Wraps the root view of the shimmer layout, binding no child views. inflate builds the view from
 * R.layout.shimmerLayout and hands it to bind. bind rejects a null root and casts it to
 * ShimmerFrameLayout, which throws if the layout's root is another type.
 */
package com.valvorix.features.feature_post_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.features.feature_post_editor.R;

public final class PostEditorShimmerBinding implements ViewBinding {

    private final ShimmerFrameLayout rootView;

    private PostEditorShimmerBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    public static PostEditorShimmerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PostEditorShimmerBinding((ShimmerFrameLayout) rootView);
    }

    public static PostEditorShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so the inflated root is
        // what gets bound either way. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
