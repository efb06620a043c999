/*
 * Binds a placeholder layout whose root is a ShimmerFrameLayout from the Facebook shimmer library
 * and which holds seven image views. The caller inflates the layout and passes its root to bind.
 * bind looks up the seven ids in order and either returns an instance holding all of them or
 * throws naming the first missing id. Nothing here starts or stops the shimmer; that is done on
 * the container that getRoot returns.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.feature.feature_profile.R;

public final class ProfileShimmerBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout rather than a plain View, so callers can reach the shimmer
   * controls through getRoot without casting.
   */
  private final ShimmerFrameLayout rootView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final ImageView imageSix;

  public final ImageView imageSeven;

  private ProfileShimmerBinding(ShimmerFrameLayout rootView, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix,
      ImageView imageSeven) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Performs seven sequential lookups. For example, when the first six are found but the seventh
   * returns null, id holds R.id.N, and the six views already found are discarded before the
   * exception is thrown.
   */
  public static ProfileShimmerBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.w;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.y;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.z;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageThree == null) {
        break missingId;
      }
      id = R.id.C;
      ImageView imageFour = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageFour == null) {
        break missingId;
      }
      id = R.id.L;
      ImageView imageFive = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageFive == null) {
        break missingId;
      }
      id = R.id.M;
      ImageView imageSix = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageSix == null) {
        break missingId;
      }
      id = R.id.N;
      ImageView imageSeven = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageSeven == null) {
        break missingId;
      }
      // The cast requires the layout's outermost element to be a ShimmerFrameLayout; otherwise a
      // ClassCastException is raised here rather than the missing-view error.
      return new ProfileShimmerBinding((ShimmerFrameLayout) view, imageOne, imageTwo, imageThree,
          imageFour, imageFive, imageSix, imageSeven);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
