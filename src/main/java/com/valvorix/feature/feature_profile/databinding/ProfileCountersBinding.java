/*
 * Binds a small LinearLayout that holds two text views. Callers either inflate the layout through
 * inflate, which then binds it, or bind a root they already have. bind looks up the two ids in
 * order and throws with the name of the first one missing.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

public final class ProfileCountersBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView firstCounter;

  public final TextView secondCounter;

  private ProfileCountersBinding(LinearLayout rootView, TextView firstCounter,
      TextView secondCounter) {
    this.rootView = rootView;
    this.firstCounter = firstCounter;
    this.secondCounter = secondCounter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileCountersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters, while attaching is done
    // separately below so that a true flag adds the view exactly once. With a null parent the flag
    // must be false.
    View root = inflater.inflate(R.layout.profile_counters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileCountersBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.C0;
      TextView firstCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstCounter == null) {
        break missingId;
      }
      id = R.id.D0;
      TextView secondCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondCounter == null) {
        break missingId;
      }
      // Casting the root requires the layout's outermost element to be a LinearLayout.
      return new ProfileCountersBinding((LinearLayout) rootView, firstCounter, secondCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
