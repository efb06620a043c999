/*
 * Binds the tags_list layout: a ConstraintLayout root with a RecyclerView and a title text view.
 * inflate creates the tree, optionally attaches it, and passes it to bind. bind resolves both
 * children by id or throws an exception naming the one it could not find.
 */
package com.valvorix.feature_tags_main_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature_tags_main_feed.R;

public final class TagsListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView tagsList;

  public final AppCompatTextView titleText;

  private TagsListBinding(ConstraintLayout rootView, RecyclerView tagsList,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.tagsList = tagsList;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TagsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tags_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagsListBinding bind(View rootView) {
    int id;
    missingId: {
      // Field names differ from layout ids: tagsList comes from tags_recycler and titleText from
      // list_title_text, so a renamed id must be changed here, not in the field.
      id = R.id.tags_recycler;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TagsListBinding((ConstraintLayout) rootView, tagsList, titleText);
    }
    // If the RecyclerView is found but list_title_text is not, id still holds list_title_text, and
    // that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
