/*
 * Binds the club matches list layout. bind gets an inflated root, finds the list, the
 * swipe-to-refresh wrapper and two image buttons by id, and stores them in final fields. The
 * lookups are nested, so each runs only if the one before it succeeded, and the first failure
 * throws a NullPointerException with that view's resource name. As with the container binding, the
 * caller inflates the view before calling bind.
 */
package com.valvorix.features.clubs.club_matches.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.clubs.club_matches.R;

/**
 * Binding of the club matches sub-tab: the toolbar actions and the pull-to-refresh list of
 * matches, filters and table rows.
 */
public final class FragmentClubMatchesLayoutBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView notifications;

    public final RecyclerView rvScreenData;

    public final AppCompatImageView search;

    public final SwipeRefreshLayout swipeRefresh;

    private FragmentClubMatchesLayoutBinding(LinearLayoutCompat rootView, AppCompatImageView notifications, RecyclerView rvScreenData, AppCompatImageView search, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.notifications = notifications;
        this.rvScreenData = rvScreenData;
        this.search = search;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentClubMatchesLayoutBinding bind(View view) {
        // The lookups run in the order notifications, rvScreenData, search, swipeRefresh, and i
        // tracks the current one for the error message.
        int i = R.id.notifications;
        AppCompatImageView notifications = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (notifications != null) {
            i = R.id.rvScreenData;
            RecyclerView rvScreenData = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (rvScreenData != null) {
                i = R.id.search;
                AppCompatImageView search = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (search != null) {
                    i = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (swipeRefresh != null) {
                        // The root is cast to LinearLayoutCompat, so the layout's top element must
                        // be of that type.
                        return new FragmentClubMatchesLayoutBinding((LinearLayoutCompat) view, notifications, rvScreenData, search, swipeRefresh);
                    }
                }
            }
        }
        // getResourceName of i names the first missing view, for example the search id when only
        // search is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
