/*
 * Wraps a ConstraintLayout root holding a RecyclerView, an AppCompatTextView and an
 * AppCompatImageView in one object with typed, final fields. bind is the only way to build it: it
 * fetches the children by id in the order list, subtitle, icon, and passes them with the root to
 * the private constructor. The first miss breaks out of the labeled block, and the id variable,
 * still set to that lookup's id, becomes a resource name in the NullPointerException message.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

/**
 * Typed references for a ConstraintLayout holding a list, a text view and an image view.
 */
public final class FragmentSelectLanguageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView list;

  public final AppCompatTextView subtitle;

  public final AppCompatImageView icon;

  private FragmentSelectLanguageBinding(ConstraintLayout rootView, RecyclerView list,
      AppCompatTextView subtitle, AppCompatImageView icon) {
    this.rootView = rootView;
    this.list = list;
    this.subtitle = subtitle;
    this.icon = icon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the three ids in order; the first not found is named in the thrown exception.
   */
  public static FragmentSelectLanguageBinding bind(View view) {
    // Assigned before each lookup so that after a break it holds the id that failed; for example,
    // if list is found but subtitle is not, it holds R.id.x0.
    int id;
    missingId: {
      id = R.id.v;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.x0;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }
      // The same id is cast to TextView by other bindings in this package; here it must resolve to
      // an AppCompatImageView.
      id = R.id.y0;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }
      // The passed view must be the ConstraintLayout root or the cast throws.
      return new FragmentSelectLanguageBinding((ConstraintLayout) view, list, subtitle, icon);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
