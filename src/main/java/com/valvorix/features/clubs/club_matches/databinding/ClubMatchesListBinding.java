/*
 * Ties a list layout's root view to typed references for its refresh button, matches list,
 * empty-state icon and swipe-refresh container. bind looks each one up by id in a fixed order and
 * either returns a fully populated binding or throws, so a binding object never holds a null view.
 * getRoot hands back the root the binding was built from.
 */
package com.valvorix.features.clubs.club_matches.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.clubs.club_matches.ClubMatchesIds;

public final class ClubMatchesListBinding
implements ViewBinding {
    public final RecyclerView matchesList;

    public final AppCompatImageView refreshButton;

    public final AppCompatImageView emptyIcon;

    public final SwipeRefreshLayout swipeRefresh;

    private final LinearLayoutCompat rootView;

    private ClubMatchesListBinding(LinearLayoutCompat rootView,
                                   AppCompatImageView refreshButton, RecyclerView matchesList,
                                   AppCompatImageView emptyIcon, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.refreshButton = refreshButton;
        this.matchesList = matchesList;
        this.emptyIcon = emptyIcon;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The root must be a LinearLayoutCompat; any other type makes the final cast throw
     * ClassCastException, and that happens only after all four lookups succeed.
     */
    public static ClubMatchesListBinding bind(View rootView) {

        int id;
        // id is set before each lookup so that a break leaves it naming the view that was missing;
        // if refreshButton is found but matchesList is not, the message carries matchesList's
        // resource name. Only the first missing view is reported.
        missingId:
        {
            id = ClubMatchesIds.refreshButton;
            AppCompatImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = ClubMatchesIds.matchesList;
            RecyclerView matchesList = ViewBindings.findChildViewById(rootView, id);
            if (matchesList == null) {
                break missingId;
            }

            id = ClubMatchesIds.emptyIcon;
            AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = ClubMatchesIds.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            return new ClubMatchesListBinding((LinearLayoutCompat) rootView, refreshButton, matchesList, emptyIcon, swipeRefresh);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
