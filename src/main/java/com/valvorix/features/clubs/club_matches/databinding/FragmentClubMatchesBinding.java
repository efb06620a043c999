/*
 * Binds the club-matches screen root to typed references for its tabs container, child fragment
 * container, filters, refresh and empty-state views. bind checks them in the order tabs, fragment
 * container, filters, refresh, empty icon, and builds the binding only when all five exist, so
 * every public field is non-null once construction succeeds. Callers use getRoot to get the
 * LinearLayoutCompat the views were found under.
 */
package com.valvorix.features.clubs.club_matches.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.clubs.club_matches.ClubMatchesIds;

public final class FragmentClubMatchesBinding
implements ViewBinding {
    public final FragmentContainerView fragmentContainer;

    public final AppCompatImageView filtersButton;

    public final AppCompatImageView emptyIcon;

    public final AppCompatImageView refreshButton;

    /**
     * Typed as an image view, so the view found under the tabsContainer id must be an
     * AppCompatImageView or the assignment in bind fails with a cast error.
     */
    public final AppCompatImageView tabsContainer;

    private final LinearLayoutCompat rootView;

    private FragmentClubMatchesBinding(LinearLayoutCompat rootView,
                                       AppCompatImageView tabsContainer, FragmentContainerView fragmentContainer,
                                       AppCompatImageView filtersButton, AppCompatImageView refreshButton,
                                       AppCompatImageView emptyIcon) {
        this.rootView = rootView;
        this.tabsContainer = tabsContainer;
        this.fragmentContainer = fragmentContainer;
        this.filtersButton = filtersButton;
        this.refreshButton = refreshButton;
        this.emptyIcon = emptyIcon;
    }

    public static FragmentClubMatchesBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = ClubMatchesIds.tabsContainer;
            AppCompatImageView tabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabsContainer == null) {
                break missingId;
            }

            id = ClubMatchesIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ClubMatchesIds.filtersButton;
            AppCompatImageView filtersButton = ViewBindings.findChildViewById(rootView, id);
            if (filtersButton == null) {
                break missingId;
            }

            id = ClubMatchesIds.refreshButton;
            AppCompatImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = ClubMatchesIds.emptyIcon;
            AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            // The root cast runs last, so a root of the wrong type is noticed only after every
            // child view was found.
            return new FragmentClubMatchesBinding((LinearLayoutCompat) rootView, tabsContainer, fragmentContainer, filtersButton, refreshButton, emptyIcon);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message, for example the filtersButton name when only that lookup returned
        // null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
