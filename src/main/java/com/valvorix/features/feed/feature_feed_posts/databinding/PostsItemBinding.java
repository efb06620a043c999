/*
 * Binds a layout whose root is a single TextView. bind wraps an existing view, and inflate first
 * builds that view from layoutPostsItem.
 */
package com.valvorix.features.feed.feature_feed_posts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.features.feed.feature_feed_posts.R;

public final class PostsItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView textView;

    /**
     * Both fields refer to the same view, because bind passes the root twice.
     */
    private PostsItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.textView = textView2;
    }

    public static PostsItemBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new PostsItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates with attachToParent set to false so the parent can still supply layout params, then
     * adds the view itself only when z is true. viewGroup must be non-null in that case.
     */
    public static PostsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layoutPostsItem, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }
}
