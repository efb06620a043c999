/*
 * Wraps a bottom-navigation layout so that callers reach its views through typed fields instead of
 * repeated lookups. bind checks that the two required children exist under the given root and only
 * then builds the binding. getRoot returns that root. The fields are final, so a binding always
 * refers to the views it was built from.
 */
package com.valvorix.common.common_main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_main.R;
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout;

public final class BottomNavigationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BottomNavigationLayout bottomNavigation;
    /**
     * This holds the same object as rootView, because bind passes the root LinearLayout for both
     * parameters.
     */
    public final LinearLayout content;
    public final FragmentContainerView fragmentContainer;

    private BottomNavigationBinding(LinearLayout linearLayout, BottomNavigationLayout bottomNavigationLayout, LinearLayout linearLayout2, FragmentContainerView fragmentContainerView) {
        this.rootView = linearLayout;
        this.bottomNavigation = bottomNavigationLayout;
        this.content = linearLayout2;
        this.fragmentContainer = fragmentContainerView;
    }

    public static BottomNavigationBinding bind(View view) {
        // id always holds the last ID looked up, so the exception below names whichever required
        // child was found missing first.
        int id = R.id.bottom_navigation;
        BottomNavigationLayout bottomNavigationLayout = (BottomNavigationLayout) ViewBindings.findChildViewById(view, id);
        if (bottomNavigationLayout != null) {
            // The root is cast only after the navigation child is found, so a root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-view error.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                return new BottomNavigationBinding(linearLayout, bottomNavigationLayout, linearLayout, fragmentContainerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
