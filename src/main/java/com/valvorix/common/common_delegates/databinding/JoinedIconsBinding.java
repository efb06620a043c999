/*
 * Binds a ConstraintLayout root to fifteen typed children: a JoinedCircleIconsView, two plain
 * Views, two image views, a counter TextView, three LinearLayoutCompat rows and six
 * AppCompatTextViews. bind checks every child in a fixed order and either builds the binding with
 * all of them or throws for the first one missing. inflate only creates the view tree and relies
 * on bind for all checks.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;

/**
 * Typed view references for the layout R.layout.H. All fifteen children are required.
 */
public final class JoinedIconsBinding implements ViewBinding {
   public final JoinedCircleIconsView iconsView;
   public final AppCompatImageView icon1;
   public final AppCompatImageView icon2;
   public final TextView iconCounter;
   public final LinearLayoutCompat row1;
   public final LinearLayoutCompat row2;
   public final LinearLayoutCompat row3;
   public final AppCompatTextView rowText1;
   public final AppCompatTextView rowText2;
   public final AppCompatTextView rowText3;
   public final AppCompatTextView rowText4;
   public final AppCompatTextView rowText5;
   public final AppCompatTextView rowText6;
   /**
    * getRoot returns this field. It is the same view bind received, cast to ConstraintLayout, so a
    * root of any other type fails with ClassCastException.
    */
   private final ConstraintLayout rootView;
   /**
    * view1 and view2 are looked up without a cast, so bind accepts any view type under their ids.
    * Every other child is cast, so it must be that type or a subclass of it.
    */
   public final View view1;
   public final View view2;

   /**
    * The parameters follow bind's lookup order, not the field order. Several share a type (six
    * AppCompatTextViews and three LinearLayoutCompats), so swapping two arguments in bind's call
    * still compiles but attaches the wrong views to fields. Keep both lists in step.
    */
   private JoinedIconsBinding(ConstraintLayout rootView, JoinedCircleIconsView iconsView, View view1, View view2, AppCompatImageView icon1, AppCompatImageView icon2, TextView iconCounter, LinearLayoutCompat row1, LinearLayoutCompat row2, LinearLayoutCompat row3, AppCompatTextView rowText1, AppCompatTextView rowText2, AppCompatTextView rowText3, AppCompatTextView rowText4, AppCompatTextView rowText5, AppCompatTextView rowText6) {
      this.rootView = rootView;
      this.iconsView = iconsView;
      this.view1 = view1;
      this.view2 = view2;
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.iconCounter = iconCounter;
      this.row1 = row1;
      this.row2 = row2;
      this.row3 = row3;
      this.rowText1 = rowText1;
      this.rowText2 = rowText2;
      this.rowText3 = rowText3;
      this.rowText4 = rowText4;
      this.rowText5 = rowText5;
      this.rowText6 = rowText6;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Each step stores the next id in id before the lookup and goes on only if the result is
    * non-null. Control therefore leaves the nested ifs with id equal to the first missing child.
    * Once one lookup fails, later children are never looked up, and no partial binding is built.
    */
   public static JoinedIconsBinding bind(View view) {
      int id = R.id.c;
      JoinedCircleIconsView iconsView = (JoinedCircleIconsView)ViewBindings.findChildViewById(view, id);
      if (iconsView != null) {
         id = R.id.x;
         View view1 = ViewBindings.findChildViewById(view, id);
         if (view1 != null) {
            id = R.id.y;
            View view2 = ViewBindings.findChildViewById(view, id);
            if (view2 != null) {
               id = R.id.r0;
               AppCompatImageView icon1 = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
               if (icon1 != null) {
                  id = R.id.s0;
                  AppCompatImageView icon2 = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                  if (icon2 != null) {
                     id = R.id.U0;
                     TextView iconCounter = (TextView)ViewBindings.findChildViewById(view, id);
                     if (iconCounter != null) {
                        id = R.id.V0;
                        LinearLayoutCompat row1 = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                        if (row1 != null) {
                           id = R.id.W0;
                           LinearLayoutCompat row2 = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                           if (row2 != null) {
                              id = R.id.X0;
                              LinearLayoutCompat row3 = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                              if (row3 != null) {
                                 id = R.id.q1;
                                 AppCompatTextView rowText1 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                 if (rowText1 != null) {
                                    id = R.id.s1;
                                    AppCompatTextView rowText2 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                    if (rowText2 != null) {
                                       id = R.id.t1;
                                       AppCompatTextView rowText3 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                       if (rowText3 != null) {
                                          id = R.id.t2;
                                          AppCompatTextView rowText4 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                          if (rowText4 != null) {
                                             id = R.id.u2;
                                             AppCompatTextView rowText5 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                             if (rowText5 != null) {
                                                id = R.id.v2;
                                                AppCompatTextView rowText6 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                if (rowText6 != null) {
                                                   // This line is reached only after all fifteen
                                                   // lookups succeed. The root is passed alongside the
                                                   // children so that getRoot can return it without
                                                   // another cast.
                                                   return new JoinedIconsBinding((ConstraintLayout)view, iconsView, view1, view2, icon1, icon2, iconCounter, row1, row2, row3, rowText1, rowText2, rowText3, rowText4, rowText5, rowText6);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Suppose R.id.W0 (row2) and R.id.v2 (rowText6) are both missing. The lookups stop at W0, id
      // still holds it, and the message names only that resource. The v2 failure shows up once W0
      // is present.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * attachToParent is forced to false here, so the parent only supplies layout params. The manual
    * addView then attaches the view before bind runs, which means a bind failure still leaves the
    * new view inside parent.
    */
   public static JoinedIconsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.H, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
