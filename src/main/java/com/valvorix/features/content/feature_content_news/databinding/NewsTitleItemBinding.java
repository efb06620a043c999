/*
 * Typed view holder for the news title item layout. inflate builds the view tree and passes its
 * root to bind. bind resolves a nested container through TextViewBinding, then finds the title,
 * date and count text views in that order. The first lookup that returns null aborts the whole
 * bind with a NullPointerException naming the missing resource, so no half-filled binding is ever
 * returned.
 */
package com.valvorix.features.content.feature_content_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.databinding.TextViewBinding;
import com.valvorix.features.content.feature_content_news.R;

public final class NewsTitleItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countView;

  public final TextView dateView;

  public final TextView titleView;

  public final TextViewBinding uiDelegatesBinding;

  /**
   * Parameters come in a different order than the field declarations, so a caller must pass the
   * nested binding first and count last.
   */
  private NewsTitleItemBinding(ConstraintLayout rootView, TextViewBinding uiDelegatesBinding,
      TextView titleView, TextView dateView, TextView countView) {
    this.rootView = rootView;
    this.uiDelegatesBinding = uiDelegatesBinding;
    this.titleView = titleView;
    this.dateView = dateView;
    this.countView = countView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewsTitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.newsTitleItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsTitleItemBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so that a break carries the failing ID out of the
    // labelled block; the order here is the order in which missing views are reported.
    missingId: {
      id = R.id.titleDelegatesContainer;
      View uiDelegatesBinding = ViewBindings.findChildViewById(rootView, id);
      if (uiDelegatesBinding == null) {
        break missingId;
      }
      TextViewBinding binding_uiDelegatesBinding = TextViewBinding.bind(uiDelegatesBinding);

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new NewsTitleItemBinding((ConstraintLayout) rootView, binding_uiDelegatesBinding,
          titleView, dateView, countView);
    }
    // getResourceName turns the numeric ID into its resource name so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
