/*
 * Binds a LinearLayout row that holds three icon views and a title TextView. bind looks up the
 * four children in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing view. No inflate method is shown, so the caller
 * supplies an already inflated root.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.feed.feature_feed_core.R;

/**
 * Every public view field is non-null once bind returns.
 */
public final class FeedItemIconsBinding implements ViewBinding {
    public final AppCompatImageView firstIcon;
    private final LinearLayout rootView;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final TextView titleText;

    private FeedItemIconsBinding(LinearLayout rootView, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, TextView titleText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
    }

    /**
     * Checks firstIcon, secondIcon, thirdIcon and then titleText, updating resourceId before each
     * lookup so that a failure reports the ID just tried. For example, if only thirdIcon is
     * missing, the lookups stop there and the error names thirdIcon, and titleText is never looked
     * up.
     */
    public static FeedItemIconsBinding bind(View rootView) {
        int resourceId = R.id.firstIcon;
        AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resourceId);
        if (firstIcon != null) {
            resourceId = R.id.secondIcon;
            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (secondIcon != null) {
                resourceId = R.id.thirdIcon;
                AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resourceId);
                if (thirdIcon != null) {
                    resourceId = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                    if (titleText != null) {
                        // The root is cast to LinearLayout here, so a root of another type throws
                        // a ClassCastException even when all four children exist.
                        return new FeedItemIconsBinding((LinearLayout) rootView, firstIcon, secondIcon, thirdIcon, titleText);
                    }
                }
            }
        }
        // The exception message names only the first missing view, even if later views are missing
        // as well.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
