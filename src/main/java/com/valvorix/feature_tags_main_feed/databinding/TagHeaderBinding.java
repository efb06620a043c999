/*
 * Binds the tag_header layout, a ConstraintLayout root with a JoinedCircleIconsView, two image
 * views and four text views. inflate creates the tree detached, attaches it to the parent only
 * when asked, and then calls bind. bind looks up each child by id in a fixed order. It returns a
 * binding holding all seven children, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.valvorix.feature_tags_main_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.feature_tags_main_feed.R;

public final class TagHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final JoinedCircleIconsView joinedCircleIcons;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView countText;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView emptyText;

  private TagHeaderBinding(ConstraintLayout rootView, JoinedCircleIconsView joinedCircleIcons,
      AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView countText,
      AppCompatImageView badgeImage, AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.joinedCircleIcons = joinedCircleIcons;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.badgeImage = badgeImage;
    this.emptyText = emptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TagHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent for layout params; the explicit addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagHeaderBinding bind(View rootView) {
    // id is set before each lookup, so after a break it holds the id of the lookup that failed,
    // and the message below names exactly that view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; returning from
    // inside it is the only way to skip the throw.
    missingId: {
      id = R.id.joined_circle_icons;
      JoinedCircleIconsView joinedCircleIcons = ViewBindings.findChildViewById(rootView, id);
      if (joinedCircleIcons == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.badge_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a view with another root type
      // passed to bind fails here with ClassCastException.
      return new TagHeaderBinding((ConstraintLayout) rootView, joinedCircleIcons, iconImage,
          titleText, subtitleText, countText, badgeImage, emptyText);
    }
    // getResourceName turns the int id into its package:type/entry form, so when only the badge
    // view is absent the message ends in id/badge_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
