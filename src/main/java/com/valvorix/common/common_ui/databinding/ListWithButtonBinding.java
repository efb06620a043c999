/*
 * Connects the list-with-button layout to a holder that exposes its LinearLayout root, a
 * MaterialButton, a RecyclerView and a TextView. The holder only stores references; no code here
 * gives the RecyclerView an adapter or layout manager. bind checks the button, the list and then
 * the text, and throws on the first one missing.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.common.common_ui.R;

public final class ListWithButtonBinding implements ViewBinding {
  private final LinearLayout root;

  public final MaterialButton button;

  public final RecyclerView recyclerView;

  public final TextView textView;

  private ListWithButtonBinding(LinearLayout root, MaterialButton button, RecyclerView recyclerView,
      TextView textView) {
    this.root = root;
    this.button = button;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added to it with
    // addView right after inflation.
    View root = inflater.inflate(R.layout.listWithButtonLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonIdH;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The null check only tells whether some view carries this id. A view of another class found
      // under it fails with ClassCastException at this assignment.
      id = R.id.recyclerViewIdT;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.headerTextId;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListWithButtonBinding((LinearLayout) rootView, button, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
