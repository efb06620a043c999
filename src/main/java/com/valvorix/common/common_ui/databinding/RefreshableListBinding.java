/*
 * Exposes the views of a FrameLayout-rooted layout that holds a ComposeView, a RecyclerView and a
 * SwipeRefreshLayout. There is no inflate method, so callers inflate the layout themselves and
 * pass its root to bind. bind checks the three ids in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class RefreshableListBinding implements ViewBinding {
  private final FrameLayout root;

  public final ComposeView composeView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private RefreshableListBinding(FrameLayout root, ComposeView composeView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * rootView must be the FrameLayout root itself, not a container of it, because the lookups
   * search under rootView and the final cast requires a FrameLayout.
   */
  @NonNull
  public static RefreshableListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeViewId;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recyclerViewIdU;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshIdV;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The fields are assigned once in the constructor, so for the life of the holder they point
      // to the views found here.
      return new RefreshableListBinding((FrameLayout) rootView, composeView, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
