/*
 * Typed view holder for the image news item layout. inflate builds the view tree and hands its
 * root to bind. bind resolves a nested row container into an IconTextRowBinding and finds two
 * image views by ID, throwing as soon as one is absent. Callers then read the public fields
 * instead of searching the tree themselves.
 */
package com.valvorix.features.content.feature_content_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.IconTextRowBinding;
import com.valvorix.features.content.feature_content_news.R;

public final class NewsImageItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IconTextRowBinding delegatesBinding;

  public final ImageView leftImage;

  public final ImageView rightImage;

  private NewsImageItemBinding(ConstraintLayout rootView, IconTextRowBinding delegatesBinding,
      ImageView leftImage, ImageView rightImage) {
    this.rootView = rootView;
    this.delegatesBinding = delegatesBinding;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewsImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, then added by hand, so the returned view is the
    // layout root itself and bind can cast it; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.newsImageItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsImageItemBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so any break leaves id holding the first
    // missing view's ID for the error below; the nested container is bound before the image
    // lookups run.
    missingId: {
      id = R.id.imageDelegatesContainer;
      View delegatesBinding = ViewBindings.findChildViewById(rootView, id);
      if (delegatesBinding == null) {
        break missingId;
      }
      IconTextRowBinding binding_delegatesBinding = IconTextRowBinding.bind(delegatesBinding);

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and is reached only when all three
      // lookups succeed.
      return new NewsImageItemBinding((ConstraintLayout) rootView, binding_delegatesBinding,
          leftImage, rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
