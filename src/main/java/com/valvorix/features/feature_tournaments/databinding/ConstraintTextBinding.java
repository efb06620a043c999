/*
 * Binds the text item layout, a ConstraintLayout root holding one text label. inflate creates the
 * view from the layout, attaches it to the parent only on request and passes it to bind. bind
 * casts the root and checks the single label lookup.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feature_tournaments.R;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView label;

  private ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to find, the missing view is reported directly instead of through a
   * labelled block.
   */
  @NonNull
  public static ConstraintTextBinding bind(@NonNull View rootView) {
    int id;

    // The cast runs before the lookup, so a wrong root type fails with ClassCastException even
    // when the label exists.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    id = R.id.textLabel;
    AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // contentLayout and the root are the same object.
    return new ConstraintTextBinding((ConstraintLayout) rootView, contentLayout, label);
  }
}
