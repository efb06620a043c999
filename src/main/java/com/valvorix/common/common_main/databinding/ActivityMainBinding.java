/*
 * Binds the main activity's view tree, whose root must be a LinearLayout, to its three required
 * children. bind is the only way to create it. It looks the children up one after another by id
 * and returns the binding once all are found, and getRoot returns that same LinearLayout.
 */
package com.valvorix.common.common_main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_main.R;

/**
 * Binding of activity_main: the screen container the navigator fills, the bottom compose view the
 * network monitor attaches to, and the frame the catfish ad is shown in.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FragmentContainerView container;
    public final ComposeView mainScreenBottomComposeView;
    public final FrameLayout mainScreenCatfishAd;

    private ActivityMainBinding(LinearLayout linearLayout, FragmentContainerView fragmentContainerView, ComposeView composeView, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.container = fragmentContainerView;
        this.mainScreenBottomComposeView = composeView;
        this.mainScreenCatfishAd = frameLayout;
    }

    public static ActivityMainBinding bind(View view) {
        // id always holds the id of the last lookup tried, so the nested ifs fall through to the
        // throw with the first missing view's id. For example, when container exists but the
        // compose view does not, the message names main_screen_bottom_compose_view.
        int id = R.id.container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = R.id.main_screen_bottom_compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (composeView != null) {
                id = R.id.main_screen_catfish_ad;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    // The cast throws ClassCastException when view is not a LinearLayout.
                    return new ActivityMainBinding((LinearLayout) view, fragmentContainerView, composeView, frameLayout);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
