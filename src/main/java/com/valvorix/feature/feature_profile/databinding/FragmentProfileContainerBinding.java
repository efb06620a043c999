/*
 * Binds an inflated icon-row layout. bind resolves five image views and one fragment container by
 * ID in a fixed sequence and, once all are found, passes them to the private constructor, which
 * stores them as final references. No lookup is retried, and the object holds no other state.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

/**
 * Binding for an icon row with a LinearLayout root: five image views and a fragment container, all
 * required.
 */
public final class FragmentProfileContainerBinding implements ViewBinding {

  private final LinearLayout root;

  /**
   * The five icon fields share one type, so constructor arguments could be swapped without a
   * compile error; bind passes them first to fifth.
   */
  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final AppCompatImageView fifthIcon;

  public final FragmentContainerView fragmentContainer;

  private FragmentProfileContainerBinding(LinearLayout root, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon,
      AppCompatImageView fifthIcon, FragmentContainerView fragmentContainer) {
    this.root = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Lookups stop at the first null, and the exception names only that ID.
   */
  public static FragmentProfileContainerBinding bind(View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // The label lets any failed lookup break out to the throw after the block, with id still
    // naming the failing view.
    missingId: {
      // firstIcon is found through status_view rather than an icon-named ID, so it must stay an
      // AppCompatImageView in this layout.
      id = R.id.status_view;
      // A view under status_view of another class throws ClassCastException at this assignment
      // rather than reaching the missing-view message.
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      // The container ID differs from tabs_fragment_container, so this layout and the tabs layout
      // can each hold their own container.
      id = R.id.icons_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentProfileContainerBinding((LinearLayout) rootView, firstIcon, secondIcon, thirdIcon,
          fourthIcon, fifthIcon, fragmentContainer);
    }
    // Reached only after one of the six lookups returned null; getResourceName turns the numeric
    // id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Returns the LinearLayout given to bind, narrowing the View return type of ViewBinding.
   */
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
