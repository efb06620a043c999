/*
 * Wraps an avatar layout whose root is a LinearLayout holding a shapeable image, a second image
 * and a text view. Callers can call inflate, which builds the layout and then calls bind, or they
 * can pass an already inflated root straight to bind. bind looks each child up by id in a fixed
 * order and stops at the first one that is absent. After that the instance only returns the view
 * references it was built with.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.feature.feature_profile.R;

public final class ProfileAvatarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView avatar;

  public final ImageView badge;

  public final TextView name;

  private ProfileAvatarBinding(LinearLayout rootView, ShapeableImageView avatar, ImageView badge,
      TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.name = name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view, so the addView below adds it at most once. A null parent is only usable
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileAvatarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.x;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.J;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.F0;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      return new ProfileAvatarBinding((LinearLayout) rootView, avatar, badge, name);
    }
    // Because id was overwritten before every lookup, it still holds the id that failed, and
    // getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
