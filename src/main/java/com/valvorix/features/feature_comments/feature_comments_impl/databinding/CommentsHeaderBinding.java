/*
 * Binds the comments header layout: bind looks up the back button, the tab layout and the view
 * pager in that order and keeps them with the root ConstraintLayout. Each step sets id before its
 * lookup, so the NullPointerException thrown on a miss names the first view not found.
 */
package com.valvorix.features.feature_comments.feature_comments_impl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.feature_comments.feature_comments_impl.R;

public final class CommentsHeaderBinding implements ViewBinding {
   public final AppCompatImageView backButton;
   private final ConstraintLayout rootView;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   private CommentsHeaderBinding(ConstraintLayout rootView, AppCompatImageView backButton, TabLayout tabLayout, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   public static CommentsHeaderBinding bind(View view) {
      int id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (backButton != null) {
         id = R.id.tabLayout;
         TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
         if (tabLayout != null) {
            id = R.id.viewPager;
            // bind only stores the tab layout and the view pager and does not link tabs to pages.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
               return new CommentsHeaderBinding((ConstraintLayout) view, backButton, tabLayout, viewPager);
            }
         }
      }

      // For example, a layout with the back button but no tab layout leaves id at R.id.tabLayout,
      // and the message names that resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
