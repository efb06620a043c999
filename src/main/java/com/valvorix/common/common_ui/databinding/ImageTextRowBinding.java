/*
 * Binds the image-text-row layout, whose root is a FrameLayout, to a holder with a
 * LinearLayoutCompat container, an AppCompatImageView and an AppCompatTextView. inflate produces
 * the root and hands it to bind. bind resolves the three children by id and builds the holder, or
 * throws with the name of the first missing id.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class ImageTextRowBinding implements ViewBinding {
  private final FrameLayout root;

  public final LinearLayoutCompat container;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  private ImageTextRowBinding(FrameLayout root, LinearLayoutCompat container,
      AppCompatImageView imageView, AppCompatTextView textView) {
    this.root = root;
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so the value passed to bind is the FrameLayout from the
    // layout, even when attachToParent adds it to parent right after.
    View root = inflater.inflate(R.layout.imageTextRowLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is only stored. The image and text below are searched from the FrameLayout
      // root, not from inside the container.
      id = R.id.layoutCompatId;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageViewIdP;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewIdZ;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageTextRowBinding((FrameLayout) rootView, container, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
