/*
 * Binds a layout whose root is itself a TextView, so getRoot and textView return the same object
 * and no child lookup takes place.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
  private final TextView root;

  public final TextView textView;

  private TextViewBinding(TextView root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView; a root that is not a TextView fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new TextViewBinding(textView, textView);
  }
}
