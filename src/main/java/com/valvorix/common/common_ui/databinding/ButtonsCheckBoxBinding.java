/*
 * Wraps the buttons-and-checkbox layout: a LinearLayout root with two MaterialButtons, a CheckBox
 * and two TextViews. The constructor is private, so bind is the only way to get an instance,
 * whether it is called directly or from inflate. It succeeds only when all five children are found
 * under the root.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.common.common_ui.R;

public final class ButtonsCheckBoxBinding implements ViewBinding {
  private final LinearLayout root;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final CheckBox checkBox;

  public final TextView firstText;

  public final TextView secondText;

  private ButtonsCheckBoxBinding(LinearLayout root, MaterialButton firstButton,
      MaterialButton secondButton, CheckBox checkBox, TextView firstText, TextView secondText) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.checkBox = checkBox;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonsCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards means the inflater returns the layout
    // root rather than parent. bind relies on this when it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.buttonsCheckBoxLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order firstButton, secondButton, checkBox, firstText, secondText, and the
    // block is left at the first null. If both the CheckBox and the subtitle text are missing,
    // only checkBoxId is named.
    missingId: {
      id = R.id.buttonIdF;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.buttonIdG;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.checkBoxId;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.primaryTextId;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.subtitleTextId;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ButtonsCheckBoxBinding((LinearLayout) rootView, firstButton, secondButton,
          checkBox, firstText, secondText);
    }
    // getResourceName turns the failed id into its resource name for the message. It throws
    // Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
