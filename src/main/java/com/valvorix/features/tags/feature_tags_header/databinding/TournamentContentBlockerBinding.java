/*
 * Gives typed access to tournament_content_blocker, a LinearLayout with a hint text and two
 * buttons. FragmentTagsTournamentHeaderBinding.bind creates it from its buttonsBlock view. Every
 * inflate path ends in bind, which needs all three children and throws naming the first one it
 * cannot find.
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

public final class TournamentContentBlockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton googlePlayButton;

  private TournamentContentBlockerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView hintView, @NonNull MaterialButton backButton, @NonNull MaterialButton googlePlayButton) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.backButton = backButton;
    this.googlePlayButton = googlePlayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentContentBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays unattached, and its own layout attributes get no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentContentBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.tournament_content_blocker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentContentBlockerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run hintView, backButton, googlePlayButton; id tracks the current one so the
      // failure path knows which view was absent.
      id = R.id.hintView;
      AppCompatTextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.googlePlayButton;
      MaterialButton googlePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayButton == null) {
        break missingId;
      }

      // This cast holds only while the layout root is a LinearLayout.
      return new TournamentContentBlockerBinding((LinearLayout) rootView, hintView, backButton, googlePlayButton);
    }
    // Example: without backButton, id is R.id.backButton and the message ends with
    // package:id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
