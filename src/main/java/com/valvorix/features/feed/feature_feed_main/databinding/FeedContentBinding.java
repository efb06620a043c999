/*
 * Turns a feed item view rooted in a ConstraintLayout into typed references to its image, its
 * three text views and an included icon-text row. inflate builds feedItemLayout unattached, adds
 * it to the parent only on request, and then calls bind. bind looks up the children in a fixed
 * order and binds the included row through IconTextRowBinding.bind as soon as it is found. It
 * throws at the first missing child, with that child's resource name in the message.
 */
package com.valvorix.features.feed.feature_feed_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.IconTextRowBinding;
import com.valvorix.features.feed.feature_feed_main.R;

public final class FeedContentBinding implements ViewBinding {
    public final IconTextRowBinding includedBinding;
    public final ImageView imageView;
    private final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView extraTextView;

    private FeedContentBinding(ConstraintLayout constraintLayout, IconTextRowBinding iconTextRowBinding, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.includedBinding = iconTextRowBinding;
        this.imageView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.extraTextView = textView3;
    }

    public static FeedContentBinding bind(View view) {
        // i2 holds the id of the lookup in progress, so the single throw at the end names the
        // first missing view. For example, if the image is found but titleViewId is not, i2
        // becomes titleViewId and the subtitle and extra lookups never run.
        int i2 = R.id.includedViewId;
        View viewA = ViewBindings.findChildViewById(view, i2);
        if (viewA != null) {
            IconTextRowBinding iconTextRowBindingBind = IconTextRowBinding.bind(viewA);
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewId);
            if (imageView == null) {
                i2 = R.id.imageViewId;
            } else {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleViewId);
                if (textView == null) {
                    i2 = R.id.titleViewId;
                } else {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleViewId);
                    if (textView2 == null) {
                        i2 = R.id.subtitleViewId;
                    } else {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.extraTextViewId);
                        if (textView3 != null) {
                            // The root is cast to ConstraintLayout, so any other root type throws
                            // ClassCastException here, after all children were found.
                            return new FeedContentBinding((ConstraintLayout) view, iconTextRowBindingBind, imageView, textView, textView2, textView3);
                        }
                        i2 = R.id.extraTextViewId;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FeedContentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the view parent-based
        // layout params without adding it. parent must be non-null when attachToParent is true,
        // because addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.feedItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
