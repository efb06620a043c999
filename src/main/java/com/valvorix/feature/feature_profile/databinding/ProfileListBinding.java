/*
 * Binds the profile list layout, rooted at a ConstraintLayout, to typed fields for a RecyclerView,
 * a SwipeRefreshLayout and an empty-state text and image. Only bind is offered here, so the layout
 * must already be inflated; bind checks the four children in turn and either builds the instance
 * or throws NullPointerException naming the first absent one.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

public final class ProfileListBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView emptyText;

  public final AppCompatImageView emptyImage;

  private ProfileListBinding(ConstraintLayout root, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, AppCompatTextView emptyText, AppCompatImageView emptyImage) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
  }

  public static ProfileListBinding bind(View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block to the throw, so id still names the view that
    // was not found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The empty-state fields are filled from the info_text and info_image IDs, so field names
      // and layout IDs differ.
      id = R.id.info_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.info_image;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      return new ProfileListBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          emptyText, emptyImage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
