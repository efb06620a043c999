/*
 * Wraps a ConstraintLayout root that holds an AppCompatImageView and a FrameLayout, and checks
 * that both exist when binding. inflate creates the tree using the given parent's layout params,
 * optionally attaches it, and then runs the same checks through bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

/**
 * Typed view references for the layout R.layout.a. An instance exists only if every required child
 * was found.
 */
public final class ImageFrameBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final AppCompatImageView image;
   /**
    * This is the same object as rootView, because bind casts the one root view for both, so the
    * two always match.
    */
   public final ConstraintLayout container;
   public final FrameLayout frame;

   private ImageFrameBinding(ConstraintLayout rootView, AppCompatImageView image, ConstraintLayout container, FrameLayout frame) {
      this.rootView = rootView;
      this.image = image;
      this.container = container;
      this.frame = frame;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * The image is looked up first and the frame second. id always holds the id being tried, so
    * when a lookup returns null, the exception after the if-block names that child. If both are
    * absent, only the image id is reported.
    */
   public static ImageFrameBinding bind(View view) {
      int id = R.id.q;
      AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
      if (image != null) {
         ConstraintLayout container = (ConstraintLayout)view;
         id = R.id.w2;
         FrameLayout frame = (FrameLayout)ViewBindings.findChildViewById(view, id);
         if (frame != null) {
            return new ImageFrameBinding((ConstraintLayout)view, image, container, frame);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ImageFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.a, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
