/*
 * Wraps the text-container layout: a ConstraintLayout root with a single TextView found by
 * titleTextId. inflate creates the root and passes it to bind. bind throws a NullPointerException
 * carrying the resource name when that TextView is absent.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class TextContainerBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView textView;

  private TextContainerBinding(ConstraintLayout root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textContainerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextContainerBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is a plain if rather than a labelled block, but the
    // failure message has the same form as in the other bindings.
    int id = R.id.titleTextId;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TextContainerBinding((ConstraintLayout) rootView, textView);
  }
}
