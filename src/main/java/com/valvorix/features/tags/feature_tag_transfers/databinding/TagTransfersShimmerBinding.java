/*
 * Binds a placeholder layout whose root is a ShimmerFrameLayout with three plain View children.
 * inflate inflates R.layout.layoutSheet, optionally attaches it, and passes the root to bind. bind
 * fetches placeholderOne, placeholderTwo and placeholderThree by the same three ids that
 * TagTransfersItemBinding uses, each typed only as View.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TagTransfersShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View placeholderOne;

  @NonNull
  public final View placeholderTwo;

  @NonNull
  public final View placeholderThree;

  private TagTransfersShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View placeholderOne, @NonNull View placeholderTwo, @NonNull View placeholderThree) {
    this.rootView = rootView;
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTransfersShimmerBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; the first null result breaks out of the block, and that
    // id's resource name goes into the exception message.
    int id;
    missingId: {
      id = R.id.nameText;
      // Typed only as View, so any view class under this id is accepted; only a missing view
      // fails.
      View placeholderOne = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOne == null) {
        break missingId;
      }

      id = R.id.checkedStateView;
      View placeholderTwo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTwo == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View placeholderThree = ViewBindings.findChildViewById(rootView, id);
      if (placeholderThree == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout; any other root class makes this cast throw
      // ClassCastException.
      return new TagTransfersShimmerBinding((ShimmerFrameLayout) rootView, placeholderOne,
          placeholderTwo, placeholderThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TagTransfersShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root; an attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layoutSheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
