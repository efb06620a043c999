/*
 * Holds typed references to the views of the fragment_tags_main layout. inflate creates the view
 * tree and passes it to bind. bind looks up each required view by id below the root, wraps the
 * header view in its own ShimmerPlaceholderBinding and builds the binding through the private
 * constructor. A layout lacking any of these ids fails at bind time with a NullPointerException
 * naming the missing id, rather than later on first use.
 */
package com.valvorix.features.tag.feature_tags_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.tag.feature_tags_main.R;

public final class FragmentTagsMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding over the header's included layout, not a plain view.
   */
  @NonNull
  public final ShimmerPlaceholderBinding header;

  /**
   * Only the stub is held here; nothing in this class inflates it.
   */
  @NonNull
  public final ViewStub loadingStub;

  @NonNull
  public final AppCompatImageView profile;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final AppCompatImageView tvBack;

  @NonNull
  public final View vTabLayoutDivider;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentTagsMainBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar, @NonNull LinearLayout contentContainer, @NonNull FragmentContainerView fragmentContainer, @NonNull ShimmerPlaceholderBinding header, @NonNull ViewStub loadingStub, @NonNull AppCompatImageView profile, @NonNull AppCompatImageView search, @NonNull AppCompatImageView share, @NonNull TabLayout tlTabs, @NonNull View toolbarBackground, @NonNull AppCompatImageView tvBack, @NonNull View vTabLayoutDivider, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentContainer = contentContainer;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.loadingStub = loadingStub;
    this.profile = profile;
    this.search = search;
    this.share = share;
    this.tlTabs = tlTabs;
    this.toolbarBackground = toolbarBackground;
    this.tvBack = tvBack;
    this.vTabLayoutDivider = vTabLayoutDivider;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view bind received, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTagsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When asked, the root is added afterwards with addView, so
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tags_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id before searching, so a break out of this block leaves id holding
    // exactly the lookup that failed.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below the root, and a null result means the layout has no view
      // with this id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View because its own binding does the typed lookups of its
      // children.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      ShimmerPlaceholderBinding binding_header = ShimmerPlaceholderBinding.bind(headerView);

      id = R.id.loadingStub;
      ViewStub loadingStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingStub == null) {
        break missingId;
      }

      id = R.id.profile;
      AppCompatImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tlTabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.vTabLayoutDivider;
      View vTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root to
      // be a FrameLayout.
      return new FragmentTagsMainBinding((FrameLayout) rootView, appbar, contentContainer, fragmentContainer, binding_header, loadingStub, profile, search, share, tlTabs, toolbarBackground, tvBack, vTabLayoutDivider, vpContainer);
    }
    // getResourceName turns the numeric id into its resource name, such as package:id/share, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here surfaces a mismatched layout as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
