/*
 * Binds the comments screen layout: bind finds the toolbar view and wraps it in an
 * EditTextGroupBinding, then finds the list and the swipe-refresh container and stores all three
 * with the root LinearLayout. Any missing view ends in a NullPointerException that names its
 * resource, so a returned binding has every field set.
 */
package com.valvorix.features.feature_comments.feature_comments_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.EditTextGroupBinding;
import com.valvorix.features.feature_comments.feature_comments_impl.R;

public final class CommentsFragmentBinding implements ViewBinding {
   public final RecyclerView recyclerView;
   private final LinearLayout rootView;
   public final SwipeRefreshLayout swipeRefresh;
   public final EditTextGroupBinding toolbarBinding;

   private CommentsFragmentBinding(LinearLayout rootView, EditTextGroupBinding toolbarBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
      this.rootView = rootView;
      this.toolbarBinding = toolbarBinding;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
   }

   public static CommentsFragmentBinding bind(View view) {
      int id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(view, id);
      if (toolbarView != null) {
         // The toolbar view is bound as a nested binding, so its children are reached through
         // toolbarBinding rather than through a plain View field.
         EditTextGroupBinding toolbarBinding = EditTextGroupBinding.bind(toolbarView);
         id = R.id.recyclerView;
         RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
         if (recyclerView != null) {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh != null) {
               // The root is cast to LinearLayout, so bind must receive the view inflated from
               // this layout.
               return new CommentsFragmentBinding((LinearLayout) view, toolbarBinding, recyclerView, swipeRefresh);
            }
         }

         // This point is reached when recyclerView or swipeRefresh is missing; id holds the lookup
         // that failed, so the message names that view.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // Reached only when the toolbar is missing, so id is R.id.toolbar.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
