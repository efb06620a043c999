/*
 * Binds the club matches container layout. bind takes a root that is already inflated, collects
 * five child views by id into final fields, and getRoot returns that root. The lookups run in a
 * fixed order, and the first view not found ends binding with a NullPointerException that names
 * its resource. There is no inflate method here, so callers inflate the layout first and then call
 * bind.
 */
package com.valvorix.features.clubs.club_matches.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.clubs.club_matches.R;

/**
 * Binding of the club matches container: the two sub-tab buttons, the toolbar actions and the
 * container that holds the selected sub-tab.
 */
public final class FragmentClubMatchesContainerBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView clubButton;

    /**
     * Host view for a fragment; this class only keeps the reference to it.
     */
    public final FragmentContainerView fragmentContainer;

    public final AppCompatImageView matchCenterButton;

    public final AppCompatImageView notifications;

    public final AppCompatImageView search;

    private FragmentClubMatchesContainerBinding(LinearLayoutCompat rootView, AppCompatImageView clubButton, FragmentContainerView fragmentContainer, AppCompatImageView matchCenterButton, AppCompatImageView notifications, AppCompatImageView search) {
        this.rootView = rootView;
        this.clubButton = clubButton;
        this.fragmentContainer = fragmentContainer;
        this.matchCenterButton = matchCenterButton;
        this.notifications = notifications;
        this.search = search;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentClubMatchesContainerBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when a nested check fails, the
        // exception below names exactly that view.
        int i = R.id.clubButton;
        // findChildViewById searches below the root, not the root itself. The cast assumes the
        // view with this id is of that type.
        AppCompatImageView clubButton = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (clubButton != null) {
            i = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
            if (fragmentContainer != null) {
                i = R.id.matchCenterButton;
                AppCompatImageView matchCenterButton = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (matchCenterButton != null) {
                    i = R.id.notifications;
                    AppCompatImageView notifications = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (notifications != null) {
                        i = R.id.search;
                        AppCompatImageView search = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (search != null) {
                            // Reached only when all five views were found. The root itself is cast
                            // to LinearLayoutCompat, so a layout with another root type throws
                            // ClassCastException here.
                            return new FragmentClubMatchesContainerBinding((LinearLayoutCompat) view, clubButton, fragmentContainer, matchCenterButton, notifications, search);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName gives the package:type/name
        // form of i, for example the fragmentContainer id when that view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
