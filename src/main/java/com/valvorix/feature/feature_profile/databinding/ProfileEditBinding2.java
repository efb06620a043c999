/*
 * Exposes sixteen child views of a profile edit screen rooted at a ConstraintLayout: a save
 * button, four text inputs, two images, a RecyclerView, a ScrollView and seven text views. There
 * is no inflate method, so the caller inflates the layout and passes its root to bind. bind
 * resolves the ids one after another and returns a fully populated instance only when all of them
 * are found. The first absent id ends the search and is reported by name.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.feature.feature_profile.R;

public final class ProfileEditBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton saveButton;

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final EditText fourthInput;

  public final ImageView icon;

  public final ShapeableImageView avatar;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; the caller has to attach
   * both before it can show items.
   */
  public final RecyclerView list;

  /**
   * findChildViewById searches all descendants of the root, so views nested inside this ScrollView
   * are still found by the lookups in bind.
   */
  public final ScrollView scroll;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView labelText;

  public final TextView errorText;

  public final TextView footerText;

  public final TextView counterText;

  /**
   * Private, so the only way to get an instance is through bind, which calls this constructor only
   * after all sixteen references are non-null.
   */
  private ProfileEditBinding2(ConstraintLayout rootView, MaterialButton saveButton,
      EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput,
      ImageView icon, ShapeableImageView avatar, RecyclerView list, ScrollView scroll,
      TextView titleText, TextView subtitleText, TextView hintText, TextView labelText,
      TextView errorText, TextView footerText, TextView counterText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.icon = icon;
    this.avatar = avatar;
    this.list = list;
    this.scroll = scroll;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.errorText = errorText;
    this.footerText = footerText;
    this.counterText = counterText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null root whose descendants carry all sixteen ids. Because id is overwritten
   * before each lookup, a missing save button leaves id equal to R.id.g and the error names it. A
   * missing counter text leaves R.id.V0 after fifteen successful lookups.
   */
  public static ProfileEditBinding2 bind(View view) {
    int id;
    missingId: {
      // The lookup order follows the field order, so when several views are absent only the first
      // in this sequence is reported; after that one is added, the next run reports the following
      // one.
      id = R.id.g;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.o;
      EditText firstInput = (EditText) ViewBindings.findChildViewById(view, id);
      if (firstInput == null) {
        break missingId;
      }
      id = R.id.p;
      EditText secondInput = (EditText) ViewBindings.findChildViewById(view, id);
      if (secondInput == null) {
        break missingId;
      }
      id = R.id.q;
      EditText thirdInput = (EditText) ViewBindings.findChildViewById(view, id);
      if (thirdInput == null) {
        break missingId;
      }
      id = R.id.r;
      EditText fourthInput = (EditText) ViewBindings.findChildViewById(view, id);
      if (fourthInput == null) {
        break missingId;
      }
      id = R.id.A;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.F;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.f0;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.o0;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(view, id);
      if (scroll == null) {
        break missingId;
      }
      id = R.id.z0;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.E0;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.H0;
      TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.I0;
      TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.S0;
      TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.U0;
      TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.V0;
      TextView counterText = (TextView) ViewBindings.findChildViewById(view, id);
      if (counterText == null) {
        break missingId;
      }
      // The cast requires the layout's outermost element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here rather than the missing-view error.
      return new ProfileEditBinding2((ConstraintLayout) view, saveButton, firstInput, secondInput,
          thirdInput, fourthInput, icon, avatar, list, scroll, titleText, subtitleText, hintText,
          labelText, errorText, footerText, counterText);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives the
    // readable name used in the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
