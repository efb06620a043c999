/*
 * Wraps the two-buttons-two-texts layout: a LinearLayout root, two MaterialButtons and two
 * TextViews. inflate builds the root and optionally attaches it; bind then finds the four children
 * by id and returns a holder only if each one exists. The first id not found ends the search and
 * is named in a NullPointerException.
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

public final class TwoButtonsTwoTextsBinding implements ViewBinding {
  private final LinearLayout root;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final TextView firstText;

  public final TextView secondText;

  private TwoButtonsTwoTextsBinding(LinearLayout root, MaterialButton firstButton,
      MaterialButton secondButton, TextView firstText, TextView secondText) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TwoButtonsTwoTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonsTwoTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.twoButtonsTwoTextsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonsTwoTextsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ButtonsCheckBoxBinding uses the same pair of button ids, buttonIdF first and buttonIdG
      // second, so both layouts need these ids on their buttons for bind to succeed.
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

      // The texts use secondaryTextId and subtitleTextId, the same pair that
      // ButtonWithTextPairBinding looks up.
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

      return new TwoButtonsTwoTextsBinding((LinearLayout) rootView, firstButton, secondButton,
          firstText, secondText);
    }
    // This runs only after a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
