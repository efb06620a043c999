/*
 * Binds a LinearLayout root to six direct children and three included sub-layouts, which it hands
 * to IconTextRowBinding, ImageTextRowBinding and ImageTextBinding for their own binding. bind
 * walks nine ids in a fixed order and keeps the current id so that a failed lookup reports it. It
 * returns a binding only when every id is found. inflate builds the tree and leaves all checks to
 * bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

/**
 * Typed view references for the layout R.layout.G, including three nested bindings for included
 * sub-layouts.
 */
public final class TeamCardBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView caption;
   /**
    * header, stats and rating are bindings of included layouts, so their inner views are reached
    * through them rather than through fields here.
    */
   public final IconTextRowBinding header;
   public final ImageView icon;
   public final ShapeableImageView logo;
   public final ImageTextBinding rating;
   public final TextView score;
   public final TextView subtitle;
   public final ImageTextRowBinding stats;
   public final TextView title;

   /**
    * The argument order mixes nested bindings and views. The four TextView parameters could be
    * swapped in a call without a compile error, so keep bind's call in this same order.
    */
   private TeamCardBinding(LinearLayout rootView, IconTextRowBinding header, ImageTextRowBinding stats, ShapeableImageView logo, ImageView icon, ImageTextBinding rating, TextView title, TextView subtitle, TextView score, TextView caption) {
      this.rootView = rootView;
      this.header = header;
      this.stats = stats;
      this.logo = logo;
      this.icon = icon;
      this.rating = rating;
      this.title = title;
      this.subtitle = subtitle;
      this.score = score;
      this.caption = caption;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static TeamCardBinding bind(View view) {
      int id = R.id.t;
      View childView = ViewBindings.findChildViewById(view, id);
      if (childView != null) {
         // Only the include's own id is checked here. The found child goes straight to the nested
         // bind, which runs before the remaining lookups, so anything it raises surfaces ahead of
         // later missing ids.
         IconTextRowBinding header = IconTextRowBinding.bind(childView);
         id = R.id.J;
         childView = ViewBindings.findChildViewById(view, id);
         if (childView != null) {
            ImageTextRowBinding stats = ImageTextRowBinding.bind(childView);
            id = R.id.V;
            ShapeableImageView logo = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
            if (logo != null) {
               id = R.id.u0;
               ImageView icon = (ImageView)ViewBindings.findChildViewById(view, id);
               if (icon != null) {
                  id = R.id.E0;
                  // Unlike header and stats, the rating include is looked up only after logo and
                  // icon, so those two are checked before its nested bind runs.
                  View ratingView = ViewBindings.findChildViewById(view, id);
                  if (ratingView != null) {
                     ImageTextBinding rating = ImageTextBinding.bind(ratingView);
                     id = R.id.E1;
                     TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                     if (title != null) {
                        id = R.id.e2;
                        TextView subtitle = (TextView)ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                           id = R.id.h2;
                           TextView score = (TextView)ViewBindings.findChildViewById(view, id);
                           if (score != null) {
                              id = R.id.i2;
                              TextView caption = (TextView)ViewBindings.findChildViewById(view, id);
                              if (caption != null) {
                                 return new TeamCardBinding((LinearLayout)view, header, stats, logo, icon, rating, title, subtitle, score, caption);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Suppose title (E1) and caption (i2) are both absent. The walk stops at E1, id still holds
      // it, and the message names E1 only.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static TeamCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.G, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
