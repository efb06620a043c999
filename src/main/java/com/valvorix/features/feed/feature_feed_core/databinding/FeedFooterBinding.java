/*
 * Wraps the feed footer layout, whose root view is a single TextView. inflate creates the view
 * from the layout, optionally adds it to a parent, and passes it to bind, which wraps the view so
 * the caller can reach it as textView or getRoot.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.features.feed.feature_feed_core.R;

/**
 * rootView and textView always refer to the same object, because bind uses the root for both.
 */
public final class FeedFooterBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView textView;

    private FeedFooterBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Throws a NullPointerException with the message rootView when given null. A root that is not
     * a TextView fails the cast with a ClassCastException.
     */
    public static FeedFooterBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new FeedFooterBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates with attachToRoot set to false so the parent can still provide layout parameters,
     * then adds the view by hand only when asked. When attachToParent is true, parent must not be
     * null, or addView throws.
     */
    public static FeedFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.feedFooter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the TextView type rather than View, so callers do not need a cast.
     */
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
