/*
 * Turns an inflated settings view into a holder of typed references. bind looks up seven required
 * children by ID and, only when all are present, calls the private constructor, which stores them
 * in final fields. The holder never changes afterwards, and getRoot returns the same view that was
 * passed to bind, typed as ConstraintLayout.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for a settings layout with a ConstraintLayout root; all seven child views are required
 * and looked up below the root.
 */
public final class FragmentHiddenSettingsBinding implements ViewBinding {

  private final ConstraintLayout root;

  /**
   * Public final fields are read directly; none is null, because bind builds the object only after
   * every lookup has succeeded.
   */
  public final MaterialButton cancelButton;

  public final TextView statusText;

  public final TextInputEditText inputField;

  public final MaterialButton confirmButton;

  /**
   * The three switches share SwitchCompat, so swapping two constructor arguments would still
   * compile; bind passes them as notifications, privacy, email, matching the parameters.
   */
  public final SwitchCompat notificationsSwitch;

  public final SwitchCompat privacySwitch;

  public final SwitchCompat emailSwitch;

  private FragmentHiddenSettingsBinding(ConstraintLayout root, MaterialButton cancelButton,
      TextView statusText, TextInputEditText inputField, MaterialButton confirmButton,
      SwitchCompat notificationsSwitch, SwitchCompat privacySwitch, SwitchCompat emailSwitch) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.statusText = statusText;
    this.inputField = inputField;
    this.confirmButton = confirmButton;
    this.notificationsSwitch = notificationsSwitch;
    this.privacySwitch = privacySwitch;
    this.emailSwitch = emailSwitch;
  }

  /**
   * Each lookup must succeed before the next runs, so with several views missing only the first in
   * this order is named.
   */
  public static FragmentHiddenSettingsBinding bind(View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // The labeled block lets every failed lookup jump to the throw below with a single break,
    // skipping the constructor; it can't be left normally because it ends in a return.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById is generic, so a view under cancel_button that is not a MaterialButton
      // fails this assignment with ClassCastException; only an absent ID gives null and reaches
      // the break.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The field is statusText but the ID looked up is status_view; renaming either side must
      // keep them matched.
      id = R.id.status_view;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Adding a view means adding a new step here, a new field, and a constructor parameter in
      // the matching position.
      id = R.id.notifications_switch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_switch;
      SwitchCompat privacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacySwitch == null) {
        break missingId;
      }

      id = R.id.email_switch;
      SwitchCompat emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a ConstraintLayout; another root type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentHiddenSettingsBinding((ConstraintLayout) rootView, cancelButton, statusText,
          inputField, confirmButton, notificationsSwitch, privacySwitch, emailSwitch);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
