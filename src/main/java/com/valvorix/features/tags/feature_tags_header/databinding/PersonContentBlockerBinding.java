/*
 * Gives typed access to person_content_blocker, a LinearLayout holding a text view and two
 * buttons. FragmentTagsPersonHeaderBinding.bind also builds it from its buttonsBlock view. Both
 * inflate overloads end in bind, which requires all three children and throws naming the first
 * missing one.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valvorix.features.tags.feature_tags_header.R;

public final class PersonContentBlockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final MaterialButton rateButton;

  private PersonContentBlockerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView messageView, @NonNull MaterialButton followButton, @NonNull MaterialButton rateButton) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.followButton = followButton;
    this.rateButton = rateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonContentBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-supplied LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonContentBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.person_content_blocker, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonContentBlockerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups go messageView, followButton, rateButton, and id always holds the one being tried,
      // so the error path names the first absent view.
      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.followButton;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.rateButton;
      MaterialButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold, including when it is bound from the
      // header's buttonsBlock view.
      return new PersonContentBlockerBinding((LinearLayout) rootView, messageView, followButton, rateButton);
    }
    // Example: without rateButton, id is R.id.rateButton and the message ends with
    // package:id/rateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
