/*
 * Gives typed access to a layout whose root is a FrameLayout holding one MaterialButton. inflate
 * creates the view tree and hands it to bind, which finds the button and then either builds the
 * binding or throws.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.common.common_delegates.R;

/**
 * Typed reference to the single button in the layout R.layout.c.
 */
public final class ButtonBinding implements ViewBinding {
   public final MaterialButton button;
   private final FrameLayout rootView;

   private ButtonBinding(FrameLayout rootView, MaterialButton button) {
      this.rootView = rootView;
      this.button = button;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static ButtonBinding bind(View view) {
      int id = R.id.v0;
      MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, id);
      if (button == null) {
         // The id is turned into its resource name only to build the exception message for the
         // missing button.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new ButtonBinding((FrameLayout)view, button);
      }
   }

   public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent supplies layout params even though attachToParent is false here. The view is added
      // afterwards, before bind runs, so a failing bind leaves it attached, and a null parent
      // fails in addView when attaching is requested.
      View view = inflater.inflate(R.layout.c, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
