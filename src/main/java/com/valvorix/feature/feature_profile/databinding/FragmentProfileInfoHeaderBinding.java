/*
 * Builds a header out of three included sub-layouts. bind finds each include's root view by ID and
 * hands it to that include's own binding, then stores the three child bindings alongside the
 * FrameLayout root. Callers reach inner views through the child bindings' fields rather than
 * through this class.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.FabFrameBinding;
import com.valvorix.feature.feature_profile.R;

/**
 * Wraps three included layouts; each is bound through its own binding, so a missing inner view
 * throws from that binding.
 */
public final class FragmentProfileInfoHeaderBinding implements ViewBinding {

  private final FrameLayout root;

  /**
   * Fields hold whole bindings, not views; each child binding owns the references for its own
   * include.
   */
  public final ProfileCardBinding firstIncluded;

  public final FabFrameBinding secondIncluded;

  public final ProfileShimmerBinding thirdIncluded;

  private FragmentProfileInfoHeaderBinding(FrameLayout root, ProfileCardBinding firstIncluded,
      FabFrameBinding secondIncluded, ProfileShimmerBinding thirdIncluded) {
    this.root = root;
    this.firstIncluded = firstIncluded;
    this.secondIncluded = secondIncluded;
    this.thirdIncluded = thirdIncluded;
  }

  /**
   * Only the include roots are checked here; their inner views are checked when each nested bind
   * runs.
   */
  public static FragmentProfileInfoHeaderBinding bind(View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // If a nested bind throws, its own exception leaves this method directly, since only null
    // lookups break to the label.
    missingId: {
      id = R.id.profile_card;
      // Typed as a plain View here; no class check happens before the nested bind receives it.
      View firstIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (firstIncludedView == null) {
        break missingId;
      }
      // Nested bind happens before the next include is looked up, so a fault inside the card
      // surfaces before a missing fab_frame.
      ProfileCardBinding firstIncluded = ProfileCardBinding.bind(firstIncludedView);

      id = R.id.fab_frame;
      View secondIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (secondIncludedView == null) {
        break missingId;
      }
      // FabFrameBinding comes from a shared common module, so its layout must keep the views that
      // binding requires.
      FabFrameBinding secondIncluded = FabFrameBinding.bind(secondIncludedView);

      id = R.id.profile_shimmer;
      View thirdIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (thirdIncludedView == null) {
        break missingId;
      }
      ProfileShimmerBinding thirdIncluded = ProfileShimmerBinding.bind(thirdIncludedView);

      // The root must be a FrameLayout, otherwise the cast fails.
      return new FragmentProfileInfoHeaderBinding((FrameLayout) rootView, firstIncluded, secondIncluded,
          thirdIncluded);
    }
    // Only reached for a missing include root; id names profile_card, fab_frame or
    // profile_shimmer, whichever failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
