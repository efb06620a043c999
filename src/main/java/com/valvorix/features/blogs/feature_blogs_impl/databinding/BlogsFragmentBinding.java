/*
 * Typed holder for the blogs screen: bind finds the list, the pull-to-refresh container and the
 * empty-state text under a given root view and wraps them with that root. Unlike the row binding
 * it has no inflate step, so the caller supplies an already inflated view.
 */
package com.valvorix.features.blogs.feature_blogs_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.blogs.feature_blogs_impl.R;

/**
 * Класс =BlogsFragmentBinding= реализует связывание элементов пользовательского интерфейса фрагмента =Блоги=.
 */
public final class BlogsFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView emptyView;

    private BlogsFragmentBinding(LinearLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order list, refresh container, empty view; the first missing one stops
     * the chain.
     */
    public static BlogsFragmentBinding bind(View view) {
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (swipeRefresh != null) {
                i = R.id.emptyView;
                TextView emptyView = (TextView) ViewBindings.findChildViewById(view, i);
                if (emptyView != null) {
                    // The cast assumes the root is a LinearLayout; any other root type throws
                    // ClassCastException.
                    return new BlogsFragmentBinding((LinearLayout) view, recyclerView, swipeRefresh, emptyView);
                }
            }
        }
        // Reached only when a lookup returned null; i still names that view, for example emptyView
        // if the first two were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
