/*
 * Binds the extra_block layout, a ConstraintLayout holding a start-date text, an end-date text and
 * a HorizontalProgressLineView, to typed fields. inflate builds the views and passes the root to
 * bind. bind looks each child up by id and returns the binding only when all three are found.
 * Otherwise it throws with the name of the first missing id.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_ui.presentation.view.HorizontalProgressLineView;
import com.valvorix.features.tags.feature_tags_header.R;

public final class ExtraBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView endDateView;

  @NonNull
  public final HorizontalProgressLineView progressBar;

  @NonNull
  public final AppCompatTextView startDateView;

  private ExtraBlockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView endDateView, @NonNull HorizontalProgressLineView progressBar, @NonNull AppCompatTextView startDateView) {
    this.rootView = rootView;
    this.endDateView = endDateView;
    this.progressBar = progressBar;
    this.startDateView = startDateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so root is the layout's own root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.extra_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order endDateView, progressBar, startDateView, and each sets id before
      // searching. After a break, id names the first view not found, so a layout lacking both
      // progressBar and startDateView reports progressBar.
      id = R.id.endDateView;
      AppCompatTextView endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      HorizontalProgressLineView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startDateView;
      AppCompatTextView startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means bind expects the layout's own root, not a parent of it.
      return new ExtraBlockBinding((ConstraintLayout) rootView, endDateView, progressBar, startDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
