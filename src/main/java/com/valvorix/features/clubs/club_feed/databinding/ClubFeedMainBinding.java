/*
 * Typed access to the club feed's main screen: a LinearLayout root with an app bar, collapsing
 * toolbar, coordinator, fragment container, logo and share images, tab layout, pager and a view
 * stub. bind() looks up the nine children one by one in declaration order and builds the object
 * only if every lookup succeeds. The first null lookup jumps out of the labeled block to an
 * exception naming that ID. Callers get either a fully populated binding or an exception, never a
 * partial one.
 */
package com.valvorix.features.clubs.club_feed.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.clubs.club_feed.R;

public final class ClubFeedMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinator;

  public final FragmentContainerView fragmentContainer;

  public final AppCompatImageView logoImage;

  public final AppCompatImageView shareImage;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final ViewStub viewStub;

  private ClubFeedMainBinding(LinearLayout rootView, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      FragmentContainerView fragmentContainer, AppCompatImageView logoImage,
      AppCompatImageView shareImage, TabLayout tabLayout,
      ViewPager2 viewPager, ViewStub viewStub) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.logoImage = logoImage;
    this.shareImage = shareImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStub = viewStub;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClubFeedMainBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the exception after the block can report
    // exactly which lookup failed.
    missingId: {
      id = R.id.appBar;
      // The lookup result is cast to the declared type, so a view with this ID but of another
      // class throws ClassCastException instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStub;
      // A ViewStub leaves the hierarchy once inflated, so binding after inflating it ends up here
      // with viewStub as the missing ID.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast fails.
      return new ClubFeedMainBinding((LinearLayout) rootView, appBar, collapsingToolbar, coordinator,
          fragmentContainer, logoImage, shareImage, tabLayout, viewPager, viewStub);
    }
    // getResourceName gives the package-qualified name; for a missing tabLayout, for example, the
    // message ends with id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
