/*
 * Holds the three TextViews of the triple-text layout and its LinearLayout root. Each inflate
 * overload ends in bind, which looks up firstLabelTextId, secondLabelTextId and thirdLabelTextId
 * in that order. It either builds the holder or throws a NullPointerException naming the first
 * label not found.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class TripleTextBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  private TripleTextBinding(LinearLayout root, TextView firstText, TextView secondText,
      TextView thirdText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the LinearLayout from the layout. Attaching
    // during inflation would return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.tripleTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstLabelTextId;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondLabelTextId;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // If only the third label is missing, the first two lookups succeed and are discarded, and
      // the message names thirdLabelTextId.
      id = R.id.thirdLabelTextId;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new TripleTextBinding((LinearLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
