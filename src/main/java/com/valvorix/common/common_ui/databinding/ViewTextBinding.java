/*
 * Pairs a divider view with an AppCompatTextView under a LinearLayoutCompat root. There is only
 * the three-argument inflate, so callers always pass a parent and say whether to attach. inflate
 * hands the new root to bind, which finds both children or throws naming the missing id.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class ViewTextBinding implements ViewBinding {
  private final LinearLayoutCompat root;

  /**
   * The divider is typed as plain View, so a view of any class carrying viewIdN is accepted.
   */
  public final View divider;

  public final AppCompatTextView textView;

  private ViewTextBinding(LinearLayoutCompat root, View divider, AppCompatTextView textView) {
    this.root = root;
    this.divider = divider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because attaching calls
    // parent.addView.
    View root = inflater.inflate(R.layout.viewTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewIdN;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textViewIdY;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new ViewTextBinding((LinearLayoutCompat) rootView, divider, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
