/*
 * Binds the match main screen's inflated layout to typed fields, so callers reach each view
 * without separate lookups. bind looks up thirteen required child ids in a fixed order. It stops
 * at the first one that is not found and throws an error with that id's resource name, and it
 * builds the binding only when all thirteen are found. The root is kept as a LinearLayout and
 * returned by getRoot.
 */
package com.valvorix.features.match.feature_match_main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.match.feature_match_main.R;

public final class FragmentMatchMainBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView backButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayoutCompat contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout errorContainer;
    public final FrameLayout fullscreenContainer;
    public final FragmentContainerView pagesContainer;
    public final ProgressBar progressBar;
    /**
     * The root is not looked up by id; it is the view passed to bind, so it has no entry in the id
     * checks.
     */
    private final LinearLayout rootView;
    public final AppCompatImageView shareButton;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only way to build one. The parameters follow bind's lookup order,
     * not the field order, so a new view must be added in matching positions here and in the call
     * inside bind. The two AppCompatImageView arguments, and likewise the two FrameLayout
     * arguments, are told apart only by their position.
     */
    private FragmentMatchMainBinding(LinearLayout linearLayout, AppBarLayout appBarLayout, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, ProgressBar progressBar, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout2, FragmentContainerView fragmentContainerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TabLayout tabLayout, TextView textView, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.appBar = appBarLayout;
        this.contentLayout = linearLayoutCompat;
        this.errorContainer = frameLayout;
        this.progressBar = progressBar;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.fullscreenContainer = frameLayout2;
        this.pagesContainer = fragmentContainerView;
        this.backButton = appCompatImageView;
        this.shareButton = appCompatImageView2;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.viewPager = viewPager2;
    }

    /**
     * Expects the root of the inflated fragmentMatchMain layout. Each lookup searches below the
     * given view. The casts assume each id belongs to the listed widget type, so if a widget's
     * type changes in the layout, a ClassCastException is raised instead of the missing-view
     * error.
     */
    public static FragmentMatchMainBinding bind(View view) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = R.id.appBar;
        // A null result means no matching descendant exists, and control drops straight to the
        // throw with id still naming this view.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.contentLayout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (linearLayoutCompat != null) {
                id = R.id.errorContainer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.collapsingToolbar;
                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
                        if (collapsingToolbarLayout != null) {
                            id = R.id.coordinatorLayout;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                            if (coordinatorLayout != null) {
                                id = R.id.fullscreenContainer;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (frameLayout2 != null) {
                                    id = R.id.pagesContainer;
                                    FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                    if (fragmentContainerView != null) {
                                        id = R.id.backButton;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatImageView != null) {
                                            id = R.id.shareButton;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatImageView2 != null) {
                                                id = R.id.tabLayout;
                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                                if (tabLayout != null) {
                                                    id = R.id.titleText;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        id = R.id.viewPager;
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                        if (viewPager2 != null) {
                                                            // The root is cast last, so a root that is not a
                                                            // LinearLayout fails with ClassCastException only
                                                            // after all thirteen children have been found.
                                                            return new FragmentMatchMainBinding((LinearLayout) view, appBarLayout, linearLayoutCompat, frameLayout, progressBar, collapsingToolbarLayout, coordinatorLayout, frameLayout2, fragmentContainerView, appCompatImageView, appCompatImageView2, tabLayout, textView, viewPager2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. Example: if errorContainer is absent, appBar
        // and contentLayout were found and id was last set to R.id.errorContainer, so the message
        // ends with that resource's full name. The NullPointerException is thrown on purpose,
        // although nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
