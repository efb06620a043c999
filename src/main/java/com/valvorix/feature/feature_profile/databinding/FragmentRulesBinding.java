/*
 * Turns an inflated view tree into one object with typed, final references to its root
 * ConstraintLayout and five children, so callers read views from public fields instead of
 * searching by id. bind does the lookups one by one and calls the private constructor only after
 * all five succeed, so no instance ever holds a null child. On any miss, control leaves the
 * labeled block, and the shared id variable names that child in the exception message.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

/**
 * Typed view references for a layout rooted in a ConstraintLayout and holding a WebView.
 */
public final class FragmentRulesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout content;

  public final ProgressBar progress;

  public final TextView title;

  public final View divider;

  public final WebView web;

  private FragmentRulesBinding(ConstraintLayout rootView, LinearLayout content,
      ProgressBar progress, TextView title, View divider, WebView web) {
    this.rootView = rootView;
    this.content = content;
    this.progress = progress;
    this.title = title;
    this.divider = divider;
    this.web = web;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every child must be present; the first absent one ends binding with a NullPointerException
   * naming its id.
   */
  public static FragmentRulesBinding bind(View view) {
    // Reassigned before each lookup and read only after a break, so it always holds the id of the
    // lookup that failed; when all five are found it is never read.
    int id;
    missingId: {
      id = R.id.j;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.d0;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.y0;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.g1;
      // This child is kept as a plain View, so any view type under that id binds without a cast.
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.i1;
      // A view under this id that is not a WebView throws ClassCastException, not the missing-view
      // exception.
      WebView web = (WebView) ViewBindings.findChildViewById(view, id);
      if (web == null) {
        break missingId;
      }
      // The cast requires the bound view to be the ConstraintLayout root itself.
      return new FragmentRulesBinding((ConstraintLayout) view, content, progress, title, divider,
          web);
    }
    // Reached only through a break, since the block ends in a return; getResourceName turns the
    // numeric id into a readable name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
