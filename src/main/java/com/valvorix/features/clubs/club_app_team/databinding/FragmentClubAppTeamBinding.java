/*
 * Binds the club team screen's layout. bind looks up the logo, pager, share button and tab layout
 * under the given root view, and wraps them together with the root in one object; getRoot hands
 * the root back. Instances come only from bind, since the constructor is private.
 */
package com.valvorix.features.clubs.club_app_team.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.clubs.club_app_team.R;

/**
 * Класс =FragmentClubAppTeamBinding= реализует связывание элементов пользовательского интерфейса фрагмента =Клуб=.
 */
public final class FragmentClubAppTeamBinding implements ViewBinding {
    /**
     * The view that was passed to bind, kept as the layout's root.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView logo;

    public final ViewPager2 pager;

    public final AppCompatImageView shareButton;

    public final TabLayout tabLayout;

    /**
     * Stores the views as found; bind has already checked each of them for null.
     */
    private FragmentClubAppTeamBinding(LinearLayoutCompat rootView, AppCompatImageView logo, ViewPager2 pager, AppCompatImageView shareButton, TabLayout tabLayout) {
        this.rootView = rootView;
        this.logo = logo;
        this.pager = pager;
        this.shareButton = shareButton;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * All four children are required; lookup order is logo, pager, shareButton, tabLayout.
     */
    public static FragmentClubAppTeamBinding bind(View view) {
        // i tracks the current lookup so the error names the first missing view.
        int i = R.id.logo;
        AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (logo != null) {
            i = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (pager != null) {
                i = R.id.shareButton;
                AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (shareButton != null) {
                    i = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                    if (tabLayout != null) {
                        // The root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        return new FragmentClubAppTeamBinding((LinearLayoutCompat) view, logo, pager, shareButton, tabLayout);
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries the resource name of the id
        // held in i; for example, if only the tab layout is missing, it names the tabLayout id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
