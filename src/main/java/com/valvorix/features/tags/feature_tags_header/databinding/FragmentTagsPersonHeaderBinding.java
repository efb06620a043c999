/*
 * Gives typed access to the views of the fragment_tags_person_header layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind finds every required child by id and
 * builds the instance only when all of them are present; otherwise it throws. The buttonsBlock
 * child is bound through PersonContentBlockerBinding.bind in the same pass, so one call checks
 * both levels.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.features.tags.feature_tags_header.R;

public final class FragmentTagsPersonHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PersonContentBlockerBinding buttonsBlock;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final FlexboxLayout flexTags;

  @NonNull
  public final FrameLayout foregroundContainer;

  @NonNull
  public final JoinedCircleIconsView joinedIcons;

  @NonNull
  public final AppCompatTextView titleView;

  private FragmentTagsPersonHeaderBinding(@NonNull FrameLayout rootView, @NonNull PersonContentBlockerBinding buttonsBlock, @NonNull AppCompatTextView countView, @NonNull FlexboxLayout flexTags, @NonNull FrameLayout foregroundContainer, @NonNull JoinedCircleIconsView joinedIcons, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.buttonsBlock = buttonsBlock;
    this.countView = countView;
    this.flexTags = flexTags;
    this.foregroundContainer = foregroundContainer;
    this.joinedIcons = joinedIcons;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout root rather than the
    // parent; parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_tags_person_header, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsPersonHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was
      // missing. The lookups run in a fixed order, and only the first absent view is reported.
      id = R.id.buttonsBlock;
      View buttonsBlockView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBlockView == null) {
        break missingId;
      }
      // A missing child inside the blocker throws from PersonContentBlockerBinding.bind, naming
      // that inner id, before countView and the rest are checked.
      PersonContentBlockerBinding binding_buttonsBlock = PersonContentBlockerBinding.bind(buttonsBlockView);

      id = R.id.countView;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.flexTags;
      FlexboxLayout flexTags = ViewBindings.findChildViewById(rootView, id);
      if (flexTags == null) {
        break missingId;
      }

      id = R.id.foregroundContainer;
      FrameLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.joinedIcons;
      JoinedCircleIconsView joinedIcons = ViewBindings.findChildViewById(rootView, id);
      if (joinedIcons == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTagsPersonHeaderBinding((FrameLayout) rootView, binding_buttonsBlock, countView, flexTags, foregroundContainer, joinedIcons, titleView);
    }
    // Reached only by a break. If flexTags is absent, id holds R.id.flexTags and the message ends
    // with its name in the form package:id/flexTags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
