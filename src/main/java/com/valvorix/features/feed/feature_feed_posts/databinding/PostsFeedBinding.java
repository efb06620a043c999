/*
 * Binds an inflated posts feed layout to typed view references. bind looks up seven children by ID
 * under the given root and stores them, along with the root, in final fields. Every view is
 * required, so the first missing one stops binding with a NullPointerException that names its
 * resource. After binding, callers read the public fields and getRoot() with no further lookups.
 */
package com.valvorix.features.feed.feature_feed_posts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.feed.feature_feed_posts.R;

public final class PostsFeedBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot() as a LinearLayout. bind casts the passed view to
     * that type, so any other root type throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final AppCompatImageView firstImage;
    public final TextView firstText;
    public final ViewPager2 pager;
    public final AppCompatImageView secondImage;
    public final TextView secondText;
    public final TabLayout tabLayout;
    public final AppCompatImageView thirdImage;

    /**
     * The parameter order differs from the field order: tabLayout comes before the two TextViews,
     * and bind passes its arguments in exactly this order.
     */
    private PostsFeedBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TabLayout tabLayout, TextView textView, TextView textView2, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        this.tabLayout = tabLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.pager = viewPager2;
    }

    public static PostsFeedBinding bind(View view) {
        // i always holds the ID currently being looked up, so when a nested check fails it still
        // names the missing view.
        int i = R.id.imageFirstId;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.imageSecondId;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView2 != null) {
                i = R.id.imageThirdId;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView3 != null) {
                    i = R.id.tabLayoutId;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                    if (tabLayout != null) {
                        i = R.id.firstTextId;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.secondTextId;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.pagerId;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                if (viewPager2 != null) {
                                    // Reached only when all seven lookups returned non-null views.
                                    return new PostsFeedBinding((LinearLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, tabLayout, textView, textView2, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if pagerId is absent, i still equals R.id.pagerId, so the message ends with
        // that ID's resource name. getResourceName itself throws if the resources do not know the
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
