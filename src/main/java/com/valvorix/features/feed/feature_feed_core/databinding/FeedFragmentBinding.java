/*
 * Binds the feed fragment layout: a FrameLayout root with a RecyclerView, a SwipeRefreshLayout and
 * a ViewStub for the empty state. bind looks each child up by ID and either returns a binding with
 * all three views or throws a NullPointerException that names the first one it could not find. No
 * inflate method is shown, so the caller must supply an existing root view.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feed.feature_feed_core.R;

/**
 * Every public field is non-null once bind succeeds.
 */
public final class FeedFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ViewStub emptyStateStub;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FeedFragmentBinding(FrameLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ViewStub emptyStateStub) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyStateStub = emptyStateStub;
    }

    /**
     * resourceId is updated before each lookup, so when a lookup fails it still holds the ID of
     * the missing view. For example, if the RecyclerView is found but the SwipeRefreshLayout is
     * not, the loop stops at the second lookup and the message names swipeRefreshLayout. Lookups
     * stop at the first missing view, so the message names only one missing view.
     */
    public static FeedFragmentBinding bind(View rootView) {
        int resourceId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, resourceId);
        if (recyclerView != null) {
            resourceId = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, resourceId);
            if (swipeRefreshLayout != null) {
                resourceId = R.id.emptyStateStub;
                ViewStub emptyStateStub = (ViewStub) ViewBindings.findChildViewById(rootView, resourceId);
                if (emptyStateStub != null) {
                    // The root is cast to FrameLayout only after all three children are found; a
                    // root of another type throws a ClassCastException here.
                    return new FeedFragmentBinding((FrameLayout) rootView, recyclerView, swipeRefreshLayout, emptyStateStub);
                }
            }
        }
        // getResourceName turns the failing ID into a readable name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
