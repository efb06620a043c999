/*
 * Turns an inflated match center layout into typed references to its seven child views. bind looks
 * up each child by its resource ID in a fixed order and either returns a binding with every public
 * field filled or throws, naming the first ID it could not find. A binding that was built
 * therefore never holds a null view field, and getRoot gives back the view that was passed to
 * bind.
 */
package com.valvorix.features.matches.feature_match_center.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.matches.feature_match_center.R;

public final class FragmentMatchCenterBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
     * to.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView previousIcon;

    public final AppCompatImageView nextIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView filterIcon;

    public final TabLayout tabLayout;

    public final LinearLayout headerLayout;

    public final ViewPager2 viewPager;

    private FragmentMatchCenterBinding(
            ConstraintLayout rootView,
            AppCompatImageView previousIcon,
            AppCompatImageView nextIcon,
            AppCompatImageView shareIcon,
            AppCompatImageView filterIcon,
            TabLayout tabLayout,
            LinearLayout headerLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.previousIcon = previousIcon;
        this.nextIcon = nextIcon;
        this.shareIcon = shareIcon;
        this.filterIcon = filterIcon;
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
        this.viewPager = viewPager;
    }

    public static FragmentMatchCenterBinding bind(View rootView) {
        // id always holds the ID of the most recent lookup, so when any nested check fails,
        // control falls through with id naming the view that was missing.
        int id;
        id = R.id.previousIcon;
        AppCompatImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
        if (previousIcon != null) {
            id = R.id.nextIcon;
            AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
            if (nextIcon != null) {
                id = R.id.shareIcon;
                AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
                if (shareIcon != null) {
                    id = R.id.filterIcon;
                    AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
                    if (filterIcon != null) {
                        id = R.id.tabLayout;
                        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            id = R.id.headerLayout;
                            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                            if (headerLayout != null) {
                                id = R.id.viewPager;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    // The cast assumes the root is a ConstraintLayout; any other
                                    // root type throws ClassCastException here even when all seven
                                    // children were found.
                                    return new FragmentMatchCenterBinding((ConstraintLayout) rootView, previousIcon, nextIcon, shareIcon, filterIcon, tabLayout, headerLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if previousIcon and nextIcon are found but shareIcon is not, id still equals
        // R.id.shareIcon, so that ID's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
