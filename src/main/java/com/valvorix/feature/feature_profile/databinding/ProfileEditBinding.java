/*
 * Binds the profile edit layout, rooted at a LinearLayoutCompat, to typed fields for a save button
 * and an input field. Both inflate methods end in bind, which can also take a root that was
 * inflated elsewhere.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.feature.feature_profile.R;

public final class ProfileEditBinding implements ViewBinding {

  private final LinearLayoutCompat root;

  public final MaterialButton saveButton;

  public final AppCompatEditText inputField;

  private ProfileEditBinding(LinearLayoutCompat root, MaterialButton saveButton,
      AppCompatEditText inputField) {
    this.root = root;
    this.saveButton = saveButton;
    this.inputField = inputField;
  }

  public static ProfileEditBinding bind(View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared throw below, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.edit_input;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat, so a layout with another root type
      // fails here with ClassCastException.
      return new ProfileEditBinding((LinearLayoutCompat) rootView, saveButton, inputField);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static ProfileEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // bind needs; the parent is attached afterwards only when asked, and a true flag with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
