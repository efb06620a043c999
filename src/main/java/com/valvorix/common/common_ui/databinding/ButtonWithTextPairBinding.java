/*
 * Holds references to the views of one button-with-text-pair layout: the LinearLayout root, a
 * MaterialButton and two TextViews. Both inflate overloads end in bind. bind looks up each child
 * by id in a fixed order and builds the holder only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id it did not find.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.common.common_ui.R;

public final class ButtonWithTextPairBinding implements ViewBinding {
  private final LinearLayout root;

  public final MaterialButton button;

  public final TextView firstText;

  public final TextView secondText;

  private ButtonWithTextPairBinding(LinearLayout root, MaterialButton button, TextView firstText,
      TextView secondText) {
    this.root = root;
    this.button = button;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonWithTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWithTextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, so parent only lends its layout parameters to it.
    // Attaching is a separate addView step, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.buttonWithTextPairLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithTextPairBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // with the button present but secondaryTextId absent, the message names secondaryTextId, and
    // subtitleTextId is never searched.
    missingId: {
      id = R.id.buttonIdE;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondaryTextId;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.subtitleTextId;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ButtonWithTextPairBinding((LinearLayout) rootView, button, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
