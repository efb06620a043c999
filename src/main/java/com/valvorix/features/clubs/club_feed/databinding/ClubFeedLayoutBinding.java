/*
 * Typed access to a FrameLayout root holding three included sub-layouts: a toolbar, a content
 * frame and a shimmer placeholder. bind() finds each include by ID in a fixed order and wraps it
 * with that include's own binding. It builds the object only when all three are present, and
 * otherwise throws naming the first missing ID.
 */
package com.valvorix.features.clubs.club_feed.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.CircleIndicatorBinding;
import com.valvorix.common.common_delegates.databinding.FabFrameBinding;
import com.valvorix.features.clubs.club_feed.R;

public final class ClubFeedLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CircleIndicatorBinding toolbarInclude;

  public final FabFrameBinding contentInclude;

  public final ShimmerPlaceholderBinding shimmerInclude;

  private ClubFeedLayoutBinding(FrameLayout rootView,
      CircleIndicatorBinding toolbarInclude, FabFrameBinding contentInclude,
      ShimmerPlaceholderBinding shimmerInclude) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.contentInclude = contentInclude;
    this.shimmerInclude = shimmerInclude;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ClubFeedLayoutBinding bind(View rootView) {
    int id;
    // id always holds the ID being tried, so after leaving the block it names the view that was
    // not found.
    missingId: {
      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude != null) {
        // A nested bind can itself throw if the included layout lacks its own required children.
        CircleIndicatorBinding binding_toolbarInclude = CircleIndicatorBinding.bind(toolbarInclude);
        id = R.id.contentInclude;
        View contentInclude = ViewBindings.findChildViewById(rootView, id);
        if (contentInclude != null) {
          FabFrameBinding binding_contentInclude = FabFrameBinding.bind(contentInclude);
          id = R.id.shimmerInclude;
          View shimmerInclude = ViewBindings.findChildViewById(rootView, id);
          if (shimmerInclude != null) {
            ShimmerPlaceholderBinding binding_shimmerInclude = ShimmerPlaceholderBinding.bind(shimmerInclude);
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ClubFeedLayoutBinding((FrameLayout) rootView, binding_toolbarInclude,
                binding_contentInclude, binding_shimmerInclude);
          }
        }
      }
      break missingId;
    }
    // For example, with the toolbar present but contentInclude absent, id is R.id.contentInclude
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
