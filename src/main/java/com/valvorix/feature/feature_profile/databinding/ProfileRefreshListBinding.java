/*
 * Binds a list layout whose root is itself a SwipeRefreshLayout, giving typed access to the root
 * and its RecyclerView. Only recycler_view is looked up by ID, so it is the only view that can be
 * reported missing; a root of another type fails with ClassCastException.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

public final class ProfileRefreshListBinding implements ViewBinding {

  private final SwipeRefreshLayout root;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private ProfileRefreshListBinding(SwipeRefreshLayout root, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ProfileRefreshListBinding bind(View rootView) {
    int id;
    // Reaching the end of this block without returning means the RecyclerView lookup failed,
    // leaving id at recycler_view for the message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself serves as the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new ProfileRefreshListBinding((SwipeRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return root;
  }
}
