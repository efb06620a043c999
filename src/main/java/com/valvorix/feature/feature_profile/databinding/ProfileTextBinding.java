/*
 * Binds a layout that consists of a single TextView, which serves as both the root and the text
 * field.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.feature.feature_profile.R;

public final class ProfileTextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text;

  private ProfileTextBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ProfileTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileTextBinding bind(View rootView) {
    // There are no child lookups that could fail on a missing view, so null is the only explicit
    // check. A root that is not a TextView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    // Both fields end up pointing to the same object, so getRoot() and text are interchangeable.
    return new ProfileTextBinding((TextView) rootView, text);
  }
}
