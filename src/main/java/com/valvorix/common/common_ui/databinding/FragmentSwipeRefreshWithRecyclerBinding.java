/*
 * Gives typed access to the pull-to-refresh list layout. Both inflate overloads load the layout
 * and then hand its root to bind, which finds the refresh container and the list by id and builds
 * the binding from them. Because every path ends in bind, a layout that lacks either view always
 * fails in the same place with the same exception. bind casts the root to FrameLayout, so the
 * layout's top element must be one.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

/**
 * A pull-to-refresh list screen.
 * Generated-style binding for layout fragment_swipe_refresh_with_recycler.xml.
 */
public final class FragmentSwipeRefreshWithRecyclerBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed FrameLayout because bind casts the inflated root to that
     * type before calling the constructor.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout srlContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same list as recyclerView, under the name the tag and club screens read. */
    @NonNull
    public final RecyclerView rvScreenData;

    private FragmentSwipeRefreshWithRecyclerBinding(
            @NonNull FrameLayout rootView,
            @NonNull SwipeRefreshLayout srlContainer,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.srlContainer = srlContainer;
        this.recyclerView = recyclerView;
        // This is the same object as recyclerView, not a second lookup, so an adapter or layout
        // manager set through either field is seen through both.
        this.rvScreenData = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwipeRefreshWithRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout parameters
        // against, so the caller sizes the view when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwipeRefreshWithRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added to the parent by hand. Inflating
        // attached would make inflate return the parent instead of the layout root, and bind needs
        // the layout root.
        View root = inflater.inflate(R.layout.fragment_swipe_refresh_with_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSwipeRefreshWithRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the id it was looking
        // for. If srlContainer is found but recyclerView is not, for example, the message names
        // R.id.recyclerView.
        missingId: {
            id = R.id.srlContainer;
            SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
            if (srlContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentSwipeRefreshWithRecyclerBinding((FrameLayout) rootView, srlContainer, recyclerView);
        }
        // getResourceName returns the full "package:id/name" form, so the message shows which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
