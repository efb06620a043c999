/*
 * Binds the button-with-texts layout to a holder that exposes its LinearLayout root, one
 * MaterialButton and two TextViews. The one-argument inflate delegates to the three-argument form,
 * which inflates, optionally attaches and then calls bind. bind also works on a view inflated
 * elsewhere, as long as all three ids are found under it.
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

public final class ButtonWithTextsBinding implements ViewBinding {
  private final LinearLayout root;

  public final MaterialButton button;

  public final TextView firstText;

  public final TextView secondText;

  private ButtonWithTextsBinding(LinearLayout root, MaterialButton button, TextView firstText,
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
  public static ButtonWithTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the layout parameters of the root, so a container that
    // adds this view later gives it default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWithTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buttonWithTextsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithTextsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonIdG;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // The cast runs only after all three lookups succeed. It requires the bound root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ButtonWithTextsBinding((LinearLayout) rootView, button, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
