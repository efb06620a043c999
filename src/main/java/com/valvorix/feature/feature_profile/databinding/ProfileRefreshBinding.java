/*
 * Binds a LinearLayout screen that combines an included layout, two images, a RecyclerView, a
 * SwipeRefreshLayout and an empty-state text view. The included child is found as a plain View and
 * wrapped in its own EditTextGroupBinding, so its inner views are reached through toolbar rather
 * than directly. bind requires all six ids to be present and otherwise throws with the name of the
 * first one missing.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.EditTextGroupBinding;
import com.valvorix.feature.feature_profile.R;

public final class ProfileRefreshBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditTextGroupBinding toolbar;

  public final ImageView avatar;

  public final ImageView badge;

  public final RecyclerView list;

  public final SwipeRefreshLayout refresh;

  public final TextView emptyText;

  private ProfileRefreshBinding(LinearLayout rootView, EditTextGroupBinding toolbar,
      ImageView avatar, ImageView badge, RecyclerView list, SwipeRefreshLayout refresh,
      TextView emptyText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.avatar = avatar;
    this.badge = badge;
    this.list = list;
    this.refresh = refresh;
    this.emptyText = emptyText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileRefreshBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.u;
      // Fetched without a cast, because only the nested binding class deals with the type of the
      // included root.
      View toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built right after the included root is found and before the other
      // lookups. If a later id is missing, this object is simply dropped when the throw below
      // runs.
      EditTextGroupBinding binding_toolbar = EditTextGroupBinding.bind(toolbar);
      id = R.id.B;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.D;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(view, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.g0;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.h0;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
      if (refresh == null) {
        break missingId;
      }
      id = R.id.y0;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
      if (emptyText == null) {
        break missingId;
      }
      // The cast requires the layout's outermost element to be a LinearLayout; the nested binding
      // is stored in place of a raw view for the included child.
      return new ProfileRefreshBinding((LinearLayout) view, binding_toolbar, avatar, badge, list,
          refresh, emptyText);
    }
    // id holds whichever of the six lookups failed, because each step assigned it before
    // searching.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
