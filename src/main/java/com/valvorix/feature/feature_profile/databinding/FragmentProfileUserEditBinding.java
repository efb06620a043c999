/*
 * Binds the user-edit layout. Three included sub-layouts are resolved by ID and each is handed to
 * its own binding, while the title is a direct TextView. The finished holder keeps the three child
 * bindings, the title and the LinearLayout root, and never changes.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.FabLinearBinding;
import com.valvorix.feature.feature_profile.R;

/**
 * Holds typed references to the views of a layout whose root is a LinearLayout; three children are
 * themselves nested bindings.
 */
public final class FragmentProfileUserEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The three include fields hold bindings, so each included layout's inner views are reached
   * through that binding, not through this class.
   */
  public final ProfileEditBinding2 sections;

  public final FabLinearBinding statistics;

  public final ProfileShimmerBinding summary;

  /**
   * The only direct view field; it is resolved from R.id.y0, last of the four.
   */
  public final TextView title;

  private FragmentProfileUserEditBinding(LinearLayout rootView, ProfileEditBinding2 sections,
      FabLinearBinding statistics, ProfileShimmerBinding summary, TextView title) {
    this.rootView = rootView;
    this.sections = sections;
    this.statistics = statistics;
    this.summary = summary;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one absent, so only that
   * one id is reported.
   */
  public static FragmentProfileUserEditBinding bind(View view) {
    int id;
    // Every lookup shares the id variable, so after a break it still holds the id that failed to
    // resolve.
    missingId: {
      // R.id.i is the first of four IDs; if it is absent, none of the nested binds runs.
      id = R.id.i;
      View sections = ViewBindings.findChildViewById(view, id);
      if (sections == null) {
        break missingId;
      }
      // The child is wrapped in its own binding, whose bind throws on its own missing views before
      // this method checks the next id.
      ProfileEditBinding2 binding_sections = ProfileEditBinding2.bind(sections);
      id = R.id.n;
      View statistics = ViewBindings.findChildViewById(view, id);
      if (statistics == null) {
        break missingId;
      }
      // FabLinearBinding comes from the common delegates module; its own bind decides which inner
      // views this include must contain.
      FabLinearBinding binding_statistics = FabLinearBinding.bind(statistics);
      id = R.id.V;
      View summary = ViewBindings.findChildViewById(view, id);
      if (summary == null) {
        break missingId;
      }
      // The same ProfileShimmerBinding type that FragmentProfileInfoHeaderBinding uses for its
      // shimmer include.
      ProfileShimmerBinding binding_summary = ProfileShimmerBinding.bind(summary);
      id = R.id.y0;
      // The cast to TextView is written out here; a view of another class under R.id.y0 throws
      // ClassCastException rather than reaching the missing-view path.
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }
      // The cast assumes the passed view is the LinearLayout root; any other root type throws
      // ClassCastException.
      return new FragmentProfileUserEditBinding((LinearLayout) view, binding_sections,
          binding_statistics, binding_summary, title);
    }
    // Resolves the failing id to its resource name so the exception names the view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
