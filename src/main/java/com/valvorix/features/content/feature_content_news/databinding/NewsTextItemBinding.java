/*
 * Binding for a layout whose root is itself the only TextView, so getRoot and textView return the
 * same view object.
 */
package com.valvorix.features.content.feature_content_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.features.content.feature_content_news.R;

public final class NewsTextItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textView;

  private NewsTextItemBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static NewsTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.newsTextItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsTextItemBinding bind(View rootView) {
    // Nothing is looked up by ID here: a null root fails at once, and a root that is not a
    // TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new NewsTextItemBinding((TextView) rootView, textView);
  }
}
