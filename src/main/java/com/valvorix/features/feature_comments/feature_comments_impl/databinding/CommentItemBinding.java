/*
 * Binds the views of one comment row to typed fields. inflate creates the row layout and attaches
 * it only when asked, then bind looks up the reply button, action icon, author, date and body
 * views in that order and keeps them with the root ConstraintLayout. A missing view stops binding
 * with a NullPointerException that names the view's resource, so callers get either every field
 * non-null or no binding at all.
 */
package com.valvorix.features.feature_comments.feature_comments_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.feature_comments.feature_comments_impl.R;

public final class CommentItemBinding implements ViewBinding {
   public final AppCompatImageView actionIcon;
   public final TextView authorName;
   public final TextView bodyText;
   public final TextView dateText;
   public final MaterialButton replyButton;
   private final ConstraintLayout rootView;

   private CommentItemBinding(ConstraintLayout rootView, MaterialButton replyButton, AppCompatImageView actionIcon, TextView authorName, TextView dateText, TextView bodyText) {
      this.rootView = rootView;
      this.replyButton = replyButton;
      this.actionIcon = actionIcon;
      this.authorName = authorName;
      this.dateText = dateText;
      this.bodyText = bodyText;
   }

   /**
    * Each step sets id before its lookup, so when a check fails id still names the missing view;
    * for example, a layout without the date view leaves id at R.id.dateText, and the message names
    * that resource.
    */
   public static CommentItemBinding bind(View view) {
      int id = R.id.replyButton;
      MaterialButton replyButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (replyButton != null) {
         id = R.id.actionIcon;
         AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
         if (actionIcon != null) {
            id = R.id.authorName;
            TextView authorName = (TextView) ViewBindings.findChildViewById(view, id);
            if (authorName != null) {
               id = R.id.dateText;
               TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
               if (dateText != null) {
                  id = R.id.bodyText;
                  TextView bodyText = (TextView) ViewBindings.findChildViewById(view, id);
                  if (bodyText != null) {
                     // The root cast assumes bind receives the row's ConstraintLayout, and any
                     // other root type throws ClassCastException.
                     return new CommentItemBinding((ConstraintLayout) view, replyButton, actionIcon, authorName, dateText, bodyText);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false lets parent supply the layout params while the caller
      // decides on attachment; parent must be non-null when attachToParent is true, or addView
      // fails.
      View view = inflater.inflate(R.layout.commentItem, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
