/*
 * Holds typed references to the fifteen child views of a profile card rooted at a
 * ConstraintLayout: a barrier, two buttons, four images and eight text views. Only bind is
 * offered, so the caller must inflate the layout elsewhere and pass its root. bind fetches every
 * child by id in field order, stops at the first id with no matching view and reports that id by
 * name. When every id is found, bind passes all the references to the private constructor. getRoot
 * returns the root as its concrete ConstraintLayout type.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.feature.feature_profile.R;

public final class ProfileCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The barrier is looked up and required just like the visible children, so taking it out of the
   * layout makes bind throw.
   */
  public final Barrier barrier;

  public final MaterialButton followButton;

  public final ImageView coverImage;

  public final ShapeableImageView avatar;

  public final ShapeableImageView frame;

  public final ImageView levelBadge;

  public final TextView nameText;

  public final TextView levelText;

  public final TextView dateText;

  public final TextView bioText;

  public final MaterialButton shareButton;

  public final TextView statOne;

  public final TextView statTwo;

  public final TextView statThree;

  public final TextView statFour;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; as a result, none
   * of the public fields is ever null.
   */
  private ProfileCardBinding(ConstraintLayout rootView, Barrier barrier,
      MaterialButton followButton, ImageView coverImage, ShapeableImageView avatar,
      ShapeableImageView frame, ImageView levelBadge, TextView nameText, TextView levelText,
      TextView dateText, TextView bioText, MaterialButton shareButton, TextView statOne,
      TextView statTwo, TextView statThree, TextView statFour) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.followButton = followButton;
    this.coverImage = coverImage;
    this.avatar = avatar;
    this.frame = frame;
    this.levelBadge = levelBadge;
    this.nameText = nameText;
    this.levelText = levelText;
    this.dateText = dateText;
    this.bioText = bioText;
    this.shareButton = shareButton;
    this.statOne = statOne;
    this.statTwo = statTwo;
    this.statThree = statThree;
    this.statFour = statFour;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores its id in id before searching, which lets the throw after the labeled block
   * name the view that was missing. For example, if the lookups up to avatar succeed and the one
   * for frame returns null, id still holds R.id.G and the message names that resource.
   */
  public static ProfileCardBinding bind(View view) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, and any
    // views already found are discarded.
    missingId: {
      id = R.id.c;
      // findChildViewById searches the descendants of view, not view itself. A child with the
      // right id but the wrong class fails on this cast with ClassCastException rather than with
      // the NullPointerException below.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }
      id = R.id.l;
      MaterialButton followButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (followButton == null) {
        break missingId;
      }
      id = R.id.E;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.F;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.G;
      ShapeableImageView frame = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.H;
      ImageView levelBadge = (ImageView) ViewBindings.findChildViewById(view, id);
      if (levelBadge == null) {
        break missingId;
      }
      id = R.id.H0;
      TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.P0;
      TextView levelText = (TextView) ViewBindings.findChildViewById(view, id);
      if (levelText == null) {
        break missingId;
      }
      id = R.id.Q0;
      TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.R0;
      TextView bioText = (TextView) ViewBindings.findChildViewById(view, id);
      if (bioText == null) {
        break missingId;
      }
      id = R.id.T0;
      MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.U0;
      TextView statOne = (TextView) ViewBindings.findChildViewById(view, id);
      if (statOne == null) {
        break missingId;
      }
      id = R.id.X0;
      TextView statTwo = (TextView) ViewBindings.findChildViewById(view, id);
      if (statTwo == null) {
        break missingId;
      }
      id = R.id.Y0;
      TextView statThree = (TextView) ViewBindings.findChildViewById(view, id);
      if (statThree == null) {
        break missingId;
      }
      id = R.id.Z0;
      TextView statFour = (TextView) ViewBindings.findChildViewById(view, id);
      if (statFour == null) {
        break missingId;
      }
      // The cast assumes the layout's outermost element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even after all fifteen lookups have succeeded.
      return new ProfileCardBinding((ConstraintLayout) view, barrier, followButton, coverImage,
          avatar, frame, levelBadge, nameText, levelText, dateText, bioText, shareButton, statOne,
          statTwo, statThree, statFour);
    }
    // getResourceName converts the integer id into its full resource name so the message
    // identifies which view the layout lacks.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
