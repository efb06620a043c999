/*
 * Binds a screen built on a CoordinatorLayout that holds an app bar, a title, a collapsing
 * toolbar, two images and a RecyclerView, and gives each one a typed field. bind is the only way
 * to build it and works on a view the caller inflated. It looks the six children up one after
 * another and builds the binding only when all are found. A failed lookup stops the search at
 * once, and the exception names that child's id.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvorix.features.feature_tournaments.R;

public final class ToolbarRecyclerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final AppCompatImageView imageBottom;

  @NonNull
  public final RecyclerView recycler;

  private ToolbarRecyclerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView title, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView imageTop, @NonNull AppCompatImageView imageBottom,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.title = title;
    this.collapsingToolbar = collapsingToolbar;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups search below rootView, so a root that itself carries one of these ids does not count
   * as that child.
   */
  @NonNull
  public static ToolbarRecyclerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order matters for errors: if the app bar and the recycler are both missing, the message
    // names the app bar, because it is checked first.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageTop;
      AppCompatImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imageBottom;
      AppCompatImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all six children exist, so a wrong root type
      // shows up as ClassCastException rather than as a missing view.
      return new ToolbarRecyclerBinding((CoordinatorLayout) rootView, appBar, title,
          collapsingToolbar, imageTop, imageBottom, recycler);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
