/*
 * Holds the views of the image-row layout: a LinearLayoutCompat root, three AppCompatImageViews
 * and one AppCompatTextView. Callers either inflate through the overloads, which end in bind, or
 * call bind on an existing root. bind checks the four children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class ImageRowBinding implements ViewBinding {
  private final LinearLayoutCompat root;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final AppCompatTextView text;

  private ImageRowBinding(LinearLayoutCompat root, AppCompatImageView firstImage,
      AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatTextView text) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imageRowLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewIdB;
      // The lookup is generic. A view found under this id but of another class is rejected by a
      // ClassCastException at this assignment, not by the null check.
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.imageViewIdC;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // ImageTextRowBinding looks up this same id for its image view.
      id = R.id.imageViewIdP;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.textViewIdR;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This line is reached only when none of the four lookups returned null, so every public
      // field of the new holder is non-null.
      return new ImageRowBinding((LinearLayoutCompat) rootView, firstImage, secondImage, thirdImage,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
