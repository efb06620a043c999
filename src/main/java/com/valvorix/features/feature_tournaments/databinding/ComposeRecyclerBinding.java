/*
 * Wraps an already inflated frame layout whose children include a RecyclerView and a ComposeView,
 * and gives typed access to both. bind looks each child up in a fixed order, then either builds
 * the binding or throws an exception that names the first child it could not find.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_tournaments.R;

public final class ComposeRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ComposeView composeView;

  private ComposeRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method, so the caller passes a view it inflated itself; a root that is not
   * a FrameLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ComposeRecyclerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ComposeRecyclerBinding((FrameLayout) rootView, recycler, composeView);
    }
    // id still holds the last id tried, which is the first missing one, so the message names that
    // view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
