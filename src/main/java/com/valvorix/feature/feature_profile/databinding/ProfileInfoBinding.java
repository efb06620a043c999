/*
 * Connects the profile_info layout to typed view fields so callers reach its eight child views
 * without their own lookups. inflate builds the view tree without attaching it, optionally adds it
 * to the parent, then hands it to bind. bind resolves each child id in a fixed order and
 * constructs the binding only when every lookup finds a view. The first id that finds no view
 * stops the lookups and is reported by resource name in a NullPointerException. getRoot returns
 * the root passed to bind, cast to ConstraintLayout.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.feature.feature_profile.R;

public final class ProfileInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView boltText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView followersView;

  @NonNull
  public final TextView plusText;

  @NonNull
  public final TextView plusCountText;

  @NonNull
  public final TextView plusLabelText;

  /**
   * Private so instances come only from bind, which has already checked every view for null.
   */
  private ProfileInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView boltText,
      @NonNull TextView dataText, @NonNull TextView followersView,
      @NonNull TextView plusText, @NonNull TextView plusCountText,
      @NonNull TextView plusLabelText) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.avatarImage = avatarImage;
    this.boltText = boltText;
    this.dataText = dataText;
    this.followersView = followersView;
    this.plusText = plusText;
    this.plusCountText = plusCountText;
    this.plusLabelText = plusLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent is used only for layout parameters, and
    // attaching is done separately below. When attachToParent is true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break from this labelled block skips the successful return and falls through to the error
    // report, with id still holding the lookup that failed. For example, if bolt_text is absent,
    // id equals R.id.bolt_text when the block exits.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bolt_text;
      TextView boltText = ViewBindings.findChildViewById(rootView, id);
      if (boltText == null) {
        break missingId;
      }

      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.followers_view;
      TextView followersView = ViewBindings.findChildViewById(rootView, id);
      if (followersView == null) {
        break missingId;
      }

      id = R.id.plus_text;
      TextView plusText = ViewBindings.findChildViewById(rootView, id);
      if (plusText == null) {
        break missingId;
      }

      id = R.id.plus_count_text;
      TextView plusCountText = ViewBindings.findChildViewById(rootView, id);
      if (plusCountText == null) {
        break missingId;
      }

      id = R.id.plus_label_text;
      TextView plusLabelText = ViewBindings.findChildViewById(rootView, id);
      if (plusLabelText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ProfileInfoBinding((ConstraintLayout) rootView, contentGroup, avatarImage, boltText,
          dataText, followersView, plusText, plusCountText, plusLabelText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
