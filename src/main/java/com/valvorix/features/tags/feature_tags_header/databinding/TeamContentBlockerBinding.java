/*
 * Gives typed access to team_content_blocker, a LinearLayout with a message text and two buttons;
 * FragmentTagsTeamHeaderBinding.bind creates it from the buttonsBlock view. Inflation funnels into
 * bind, which resolves all three children by id and throws naming the first one that is absent.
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

public final class TeamContentBlockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialButton googlePlayButton;

  private TeamContentBlockerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView messageText, @NonNull MaterialButton retryButton, @NonNull MaterialButton googlePlayButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.googlePlayButton = googlePlayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamContentBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamContentBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.team_content_blocker, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, which requires a non-null parent when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamContentBlockerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten before every lookup, so at a break it names the view that could not be
      // found.
      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.googlePlayButton;
      MaterialButton googlePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayButton == null) {
        break missingId;
      }

      // If the blocker's root is not a LinearLayout, this cast throws ClassCastException.
      return new TeamContentBlockerBinding((LinearLayout) rootView, messageText, retryButton, googlePlayButton);
    }
    // Example: if googlePlayButton is missing, id equals R.id.googlePlayButton and getResourceName
    // yields package:id/googlePlayButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
