/*
 * Binds the profile_title layout, whose root is a single TextView, so there are no child views to
 * look up. inflate inflates it unattached and optionally adds it to the parent, and bind wraps the
 * root.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvorix.feature.feature_profile.R;

public final class ProfileTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ProfileTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.profile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new ProfileTitleBinding((TextView) rootView);
  }
}
