/*
 * Binds the profile details screen. bind resolves thirty-five child views by ID one after another,
 * from top_divider to footer_divider. Only when every lookup returns a view does it call the
 * private constructor, which copies each one into a final public field. The holder keeps no other
 * state and never changes, so adding or removing a view means changing three places in step: the
 * field, the constructor parameter in the same position, and the lookup step in bind. getRoot
 * returns the ConstraintLayout passed to bind.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.feature.feature_profile.R;

/**
 * Details screen with a ConstraintLayout root and thirty-five required child views; any absent one
 * fails the whole bind.
 */
public final class FragmentProfileSettingsBinding implements ViewBinding {

  /**
   * Private and reached only through getRoot; it is the rootView passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout root;

  /**
   * Declared as a plain View, so any widget class under top_divider satisfies the lookup; for
   * View-typed fields only a missing ID can fail, never the type.
   */
  public final View topDivider;

  public final View bottomDivider;

  /**
   * A view under action_button that is not a MaterialButton throws ClassCastException at its
   * assignment in bind instead of the missing-view NullPointerException.
   */
  public final MaterialButton actionButton;

  public final TextView titleText;

  /**
   * The six section rows share LinearLayout, so they can only be told apart by their IDs,
   * section_one to section_six, not by type.
   */
  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final View spacer;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final LinearLayout sectionSix;

  /**
   * Any view nested inside the scroll view is still found from the root, because each lookup
   * searches the whole subtree, so no nested binding is needed for it.
   */
  public final NestedScrollView scrollView;

  public final AppCompatImageView avatarImage;

  public final LinearLayout infoRow;

  /**
   * name_text and email_text are looked up as TextView, so any TextView subclass under those IDs
   * also fits.
   */
  public final TextView nameText;

  public final TextView emailText;

  public final LinearLayout settingsRow;

  public final TextView labelOne;

  public final TextView labelTwo;

  /**
   * The four switches carry no meaning in their names; the layout's switch_one to switch_four
   * decide which toggle each field controls.
   */
  public final SwitchCompat switchOne;

  public final SwitchCompat switchTwo;

  public final SwitchCompat switchThree;

  public final SwitchCompat switchFour;

  /**
   * Typed as AppCompatTextView, narrower than the other text fields, so the view under info_text
   * must be that class or a subclass of it.
   */
  public final AppCompatTextView valueText;

  public final AppCompatImageView arrowImage;

  /**
   * valueOne to valueNine map one to one onto value_one to value_nine; the numbers in the names
   * and the IDs line up.
   */
  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  public final TextView valueSix;

  public final TextView valueSeven;

  public final TextView valueEight;

  public final TextView valueNine;

  /**
   * Checked last of all, so a missing footer_divider is only reported once all thirty-four earlier
   * lookups have succeeded.
   */
  public final View footerDivider;

  /**
   * Private, taking the root plus thirty-five views in the same order as the fields; bind is the
   * only caller.
   */
  private FragmentProfileSettingsBinding(ConstraintLayout root, View topDivider, View bottomDivider,
      MaterialButton actionButton, TextView titleText, LinearLayout sectionOne,
      LinearLayout sectionTwo, View spacer, LinearLayout sectionThree, LinearLayout sectionFour,
      LinearLayout sectionFive, LinearLayout sectionSix, NestedScrollView scrollView,
      AppCompatImageView avatarImage, LinearLayout infoRow, TextView nameText, TextView emailText,
      LinearLayout settingsRow, TextView labelOne, TextView labelTwo, SwitchCompat switchOne,
      SwitchCompat switchTwo, SwitchCompat switchThree, SwitchCompat switchFour,
      AppCompatTextView valueText, AppCompatImageView arrowImage, TextView valueOne,
      TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive,
      TextView valueSix, TextView valueSeven, TextView valueEight, TextView valueNine,
      View footerDivider) {
    // The assignments do no checks of their own; non-null values are guaranteed only by bind
    // reaching the constructor call.
    this.root = root;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.spacer = spacer;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.scrollView = scrollView;
    this.avatarImage = avatarImage;
    this.infoRow = infoRow;
    this.nameText = nameText;
    this.emailText = emailText;
    this.settingsRow = settingsRow;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.valueText = valueText;
    this.arrowImage = arrowImage;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.footerDivider = footerDivider;
  }

  /**
   * Views are checked top to bottom in this order and the first null ends binding; with several
   * gone only the earliest is reported.
   */
  public static FragmentProfileSettingsBinding bind(View rootView) {
    // Views are looked up in order; the ID of the first missing one is reported.
    int id;
    // Every break lands after this block, at the throw. Worked case: if section_three and
    // value_two are both absent, the eighth lookup breaks with id set to section_three, value_two
    // is never tried, and the message names only section_three.
    missingId: {
      id = R.id.top_divider;
      // First step; if it fails nothing else is looked up, so a layout lacking top_divider is
      // reported by that ID alone, whatever else it lacks.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.section_one;
      LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.section_two;
      LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      // The spacer is required too, so removing it from the layout breaks binding even though it
      // holds no content.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.section_three;
      LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.section_four;
      LinearLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.section_five;
      LinearLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }

      id = R.id.section_six;
      LinearLayout sectionSix = ViewBindings.findChildViewById(rootView, id);
      if (sectionSix == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.info_row;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.settings_row;
      LinearLayout settingsRow = ViewBindings.findChildViewById(rootView, id);
      if (settingsRow == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.switch_one;
      SwitchCompat switchOne = ViewBindings.findChildViewById(rootView, id);
      if (switchOne == null) {
        break missingId;
      }

      id = R.id.switch_two;
      SwitchCompat switchTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchTwo == null) {
        break missingId;
      }

      id = R.id.switch_three;
      SwitchCompat switchThree = ViewBindings.findChildViewById(rootView, id);
      if (switchThree == null) {
        break missingId;
      }

      id = R.id.switch_four;
      SwitchCompat switchFour = ViewBindings.findChildViewById(rootView, id);
      if (switchFour == null) {
        break missingId;
      }

      // valueText is found through info_text and arrowImage through info_image, the IDs
      // ProfileListBinding uses for its empty state; changing them affects both.
      id = R.id.info_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.info_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // value_one through value_nine run in numeric order; with value_four and value_seven both
      // gone, the message names value_four and value_seven is never looked up.
      id = R.id.value_one;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_two;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.value_three;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_four;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.value_five;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.value_six;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.value_seven;
      TextView valueSeven = ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }

      id = R.id.value_eight;
      TextView valueEight = ViewBindings.findChildViewById(rootView, id);
      if (valueEight == null) {
        break missingId;
      }

      id = R.id.value_nine;
      TextView valueNine = ViewBindings.findChildViewById(rootView, id);
      if (valueNine == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      // The thirty-fifth and final lookup; passing it means every required view exists.
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // Arguments must match the constructor order exactly; many share TextView or LinearLayout
      // types, so a swap still compiles.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView, topDivider, bottomDivider,
          actionButton, titleText, sectionOne, sectionTwo, spacer, sectionThree, sectionFour,
          sectionFive, sectionSix, scrollView, avatarImage, infoRow, nameText, emailText, settingsRow,
          labelOne, labelTwo, switchOne, switchTwo, switchThree, switchFour, valueText, arrowImage,
          valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight,
          valueNine, footerDivider);
    }
    // The name comes from id, which holds the last ID tried, the one that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Returns the stored root typed as ConstraintLayout, so callers need no cast, while code holding
   * a ViewBinding still sees a View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
