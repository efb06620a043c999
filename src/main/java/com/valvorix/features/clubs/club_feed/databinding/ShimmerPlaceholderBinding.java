/*
 * Typed access to a ShimmerFrameLayout root holding seventeen child views typed only as View.
 * bind() checks placeholderView1 through placeholderView17 in numeric order, stops at the first
 * one not found and throws with its resource name. Only when all seventeen exist does it cast the
 * root and construct the binding. ClubFeedLayoutBinding builds one of these for its
 * shimmerInclude.
 */
package com.valvorix.features.clubs.club_feed.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.features.clubs.club_feed.R;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Each placeholder field is typed as plain View, so callers get no subclass-specific API without
   * casting.
   */
  public final View placeholderView1;

  public final View placeholderView2;

  public final View placeholderView3;

  public final View placeholderView4;

  public final View placeholderView5;

  public final View placeholderView6;

  public final View placeholderView7;

  public final View placeholderView8;

  public final View placeholderView9;

  public final View placeholderView10;

  public final View placeholderView11;

  public final View placeholderView12;

  public final View placeholderView13;

  public final View placeholderView14;

  public final View placeholderView15;

  public final View placeholderView16;

  public final View placeholderView17;

  /**
   * Arguments are positional and all typed View, so swapping two in the call below would compile
   * but bind the fields to the wrong views.
   */
  private ShimmerPlaceholderBinding(ShimmerFrameLayout rootView,
      View placeholderView1, View placeholderView2, View placeholderView3,
      View placeholderView4, View placeholderView5, View placeholderView6,
      View placeholderView7, View placeholderView8, View placeholderView9,
      View placeholderView10, View placeholderView11,
      View placeholderView12, View placeholderView13,
      View placeholderView14, View placeholderView15,
      View placeholderView16, View placeholderView17) {
    this.rootView = rootView;
    this.placeholderView1 = placeholderView1;
    this.placeholderView2 = placeholderView2;
    this.placeholderView3 = placeholderView3;
    this.placeholderView4 = placeholderView4;
    this.placeholderView5 = placeholderView5;
    this.placeholderView6 = placeholderView6;
    this.placeholderView7 = placeholderView7;
    this.placeholderView8 = placeholderView8;
    this.placeholderView9 = placeholderView9;
    this.placeholderView10 = placeholderView10;
    this.placeholderView11 = placeholderView11;
    this.placeholderView12 = placeholderView12;
    this.placeholderView13 = placeholderView13;
    this.placeholderView14 = placeholderView14;
    this.placeholderView15 = placeholderView15;
    this.placeholderView16 = placeholderView16;
    this.placeholderView17 = placeholderView17;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run strictly in numeric order, so when several views are missing only the
   * lowest-numbered one is reported.
   */
  public static ShimmerPlaceholderBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.placeholderView1;
      // Only the ID is checked, not the view's class, since every field accepts any View.
      View placeholderView1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView1 == null) {
        break missingId;
      }

      id = R.id.placeholderView2;
      View placeholderView2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView2 == null) {
        break missingId;
      }

      id = R.id.placeholderView3;
      View placeholderView3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView3 == null) {
        break missingId;
      }

      id = R.id.placeholderView4;
      View placeholderView4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView4 == null) {
        break missingId;
      }

      id = R.id.placeholderView5;
      View placeholderView5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView5 == null) {
        break missingId;
      }

      id = R.id.placeholderView6;
      View placeholderView6 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView6 == null) {
        break missingId;
      }

      // Each lookup searches the descendants under rootView, so a placeholder may sit at any
      // depth, not only as a direct child.
      id = R.id.placeholderView7;
      View placeholderView7 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView7 == null) {
        break missingId;
      }

      id = R.id.placeholderView8;
      View placeholderView8 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView8 == null) {
        break missingId;
      }

      id = R.id.placeholderView9;
      View placeholderView9 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView9 == null) {
        break missingId;
      }

      // Example: if views 1 to 9 are present and placeholderView10 is not, nine lookups succeed,
      // id becomes R.id.placeholderView10 and the exception names it.
      id = R.id.placeholderView10;
      View placeholderView10 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView10 == null) {
        break missingId;
      }

      id = R.id.placeholderView11;
      View placeholderView11 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView11 == null) {
        break missingId;
      }

      id = R.id.placeholderView12;
      View placeholderView12 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView12 == null) {
        break missingId;
      }

      id = R.id.placeholderView13;
      View placeholderView13 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView13 == null) {
        break missingId;
      }

      id = R.id.placeholderView14;
      View placeholderView14 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView14 == null) {
        break missingId;
      }

      id = R.id.placeholderView15;
      View placeholderView15 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView15 == null) {
        break missingId;
      }

      id = R.id.placeholderView16;
      View placeholderView16 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView16 == null) {
        break missingId;
      }

      // This is the last check; passing it means all seventeen views were found.
      id = R.id.placeholderView17;
      View placeholderView17 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView17 == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, placeholderView1,
          placeholderView2, placeholderView3, placeholderView4, placeholderView5, placeholderView6,
          placeholderView7, placeholderView8, placeholderView9, placeholderView10, placeholderView11,
          placeholderView12, placeholderView13, placeholderView14, placeholderView15,
          placeholderView16, placeholderView17);
    }
    // getResourceName turns the int back into a name; if the ID were absent from the resources it
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
