/*
 * Binds a ConstraintLayout root to a divider and six AppCompatTextViews. bind looks them up in a
 * fixed order and either returns a binding holding all seven or throws, naming the first one
 * missing. inflate creates the tree using the parent's layout params and then calls bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

/**
 * Typed view references for the layout R.layout.b: one divider and six labels, all required.
 */
public final class TextGroupBinding implements ViewBinding {
   /**
    * The divider is looked up as a plain View with no cast, so any view type under its id is
    * accepted.
    */
   public final View divider;
   public final AppCompatTextView label1;
   public final AppCompatTextView label2;
   public final AppCompatTextView label3;
   public final AppCompatTextView label4;
   public final AppCompatTextView label5;
   public final AppCompatTextView label6;
   private final ConstraintLayout rootView;

   private TextGroupBinding(ConstraintLayout rootView, View divider, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6) {
      this.rootView = rootView;
      this.divider = divider;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * id is updated before each of the seven lookups, so after a null result it still holds that
    * child's id. The remaining children are not looked up.
    */
   public static TextGroupBinding bind(View view) {
      int id = R.id.d;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider != null) {
         id = R.id.r;
         AppCompatTextView label1 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
         if (label1 != null) {
            id = R.id.w;
            AppCompatTextView label2 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if (label2 != null) {
               id = R.id.d0;
               AppCompatTextView label3 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
               if (label3 != null) {
                  id = R.id.k0;
                  AppCompatTextView label4 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                  if (label4 != null) {
                     id = R.id.l0;
                     AppCompatTextView label5 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                     if (label5 != null) {
                        // R.id.q1 also serves rowText1 in JoinedIconsBinding. Sharing the id is
                        // fine, because each lookup searches only within the view passed to bind.
                        id = R.id.q1;
                        AppCompatTextView label6 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if (label6 != null) {
                           return new TextGroupBinding((ConstraintLayout)view, divider, label1, label2, label3, label4, label5, label6);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The view is attached to parent before bind runs, so if bind throws, the new view stays in
    * parent. Asking to attach with a null parent fails in addView.
    */
   public static TextGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.b, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
