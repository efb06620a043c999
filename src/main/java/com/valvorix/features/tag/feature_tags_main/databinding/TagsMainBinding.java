/*
 * Binds the tags main screen: a FrameLayout root holding an app bar, a collapsing toolbar, a
 * coordinator, a fragment container, three images, tabs, a title, divider, shadow and overlay
 * views, a ViewPager2, a ViewStub and an included shimmer header. bind looks up each view in a
 * fixed order and stops at the first one that is absent. The header is delegated to
 * ShimmerPlaceholderBinding.bind, which can fail on its own. Only a fully populated binding is
 * ever constructed.
 */
package com.valvorix.features.tag.feature_tags_main.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.tag.feature_tags_main.R;

public final class TagsMainBinding implements ViewBinding {
    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout coordinator;

    public final View divider;

    public final FragmentContainerView fragmentContainer;

    /**
     * Nested binding for the included header, so its twelve placeholders are reached as
     * header.placeholderOne and so on, not directly on this class.
     */
    public final ShimmerPlaceholderBinding header;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageTwo;

    public final View overlayView;

    /**
     * Stays a ViewStub in this binding; bind does not inflate it, and the final field keeps
     * referring to the stub object.
     */
    public final ViewStub loadingStub;

    public final ViewPager2 viewPager;

    private final FrameLayout root;

    public final TabLayout tabLayout;

    public final View shadowView;

    public final TextView titleText;

    /**
     * Parameter order differs from both the field order and the lookup order, so arguments must be
     * matched by name.
     */
    private TagsMainBinding(FrameLayout root, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
            FragmentContainerView fragmentContainer, ShimmerPlaceholderBinding header,
            AppCompatImageView imageOne, AppCompatImageView imageTwo,
            AppCompatImageView imageThree, TabLayout tabLayout, View divider, TextView titleText,
            View shadowView, View overlayView, ViewPager2 viewPager, ViewStub loadingStub) {
        this.root = root;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.shadowView = shadowView;
        this.overlayView = overlayView;
        this.viewPager = viewPager;
        this.loadingStub = loadingStub;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TagsMainBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup, so the error path names whichever view was missing first.
        int id;
        missingId: {
            // Field names differ from the id names here: appBar comes from appBarLayout,
            // collapsingToolbar from collapsingToolbarLayout, coordinator from coordinatorLayout,
            // header from headerInclude and loadingStub from viewStub.
            id = R.id.appBarLayout;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.headerInclude;
            // Looked up as a plain View because only its children matter here; the nested bind
            // below casts it to ShimmerFrameLayout.
            View headerInclude = ViewBindings.findChildViewById(rootView, id);
            if (headerInclude == null) {
                break missingId;
            }
            // If a placeholder is missing inside the header, this call throws its own
            // NullPointerException naming that placeholder, and the lookups from imageOne onward
            // are never reached.
            ShimmerPlaceholderBinding header = ShimmerPlaceholderBinding.bind(headerInclude);

            // Images are looked up as one, two, three, which matches the constructor order,
            // although the fields are declared one, three, two.
            id = R.id.imageOne;
            AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.imageTwo;
            AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.imageThree;
            AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewStub;
            ViewStub loadingStub = ViewBindings.findChildViewById(rootView, id);
            if (loadingStub == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException, and only after every lookup has passed.
            return new TagsMainBinding((FrameLayout) rootView, appBar, collapsingToolbar,
                    coordinator, fragmentContainer, header, imageOne, imageTwo, imageThree, tabLayout,
                    divider, titleText, shadowView, overlayView, viewPager, loadingStub);
        }
        // Example: with appBarLayout present but collapsingToolbarLayout absent, id still holds
        // R.id.collapsingToolbarLayout here, so the message names that view and nothing after it
        // is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
