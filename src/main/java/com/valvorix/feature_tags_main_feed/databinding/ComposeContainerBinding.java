/*
 * Binds the compose_container layout, whose root is a FrameLayout holding a ComposeView. inflate
 * builds the view tree detached, adds it to the parent only when asked, then hands it to bind.
 * bind looks up the ComposeView by id and either wraps both views in a binding or throws an
 * exception naming the missing id.
 */
package com.valvorix.feature_tags_main_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature_tags_main_feed.R;

public final class ComposeContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  private ComposeContainerBinding(FrameLayout rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ComposeContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching the view;
    // the attaching happens in the next step, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.compose_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComposeContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ComposeContainerBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
