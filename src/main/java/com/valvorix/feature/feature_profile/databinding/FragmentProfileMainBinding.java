/*
 * Binds the tabbed profile layout. bind resolves the fragment container, tab strip and pager by ID
 * and, with all three present, wraps them with the LinearLayout root in an immutable holder.
 * Nothing here links the TabLayout to the ViewPager2; the class only supplies the references.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.feature.feature_profile.R;

/**
 * Tabs layout with a LinearLayout root: a fragment container, a TabLayout and a ViewPager2, all
 * required.
 */
public final class FragmentProfileMainBinding implements ViewBinding {

  private final LinearLayout root;

  /**
   * Never null once the object exists, since bind returns only after every lookup succeeds.
   */
  public final FragmentContainerView fragmentContainer;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentProfileMainBinding(LinearLayout root, FragmentContainerView fragmentContainer,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The first missing ID in this order is the one reported; later ones are not checked.
   */
  public static FragmentProfileMainBinding bind(View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    missingId: {
      // Uses its own container ID, distinct from the icons layout's container.
      id = R.id.tabs_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view under view_pager that is not a ViewPager2 throws ClassCastException here rather
      // than reaching the missing-view path.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root changes
      // type.
      return new FragmentProfileMainBinding((LinearLayout) rootView, fragmentContainer, tabLayout, viewPager);
    }
    // id holds tabs_fragment_container, tab_layout or view_pager, whichever returned null, and
    // getResourceName expands it for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
