/*
 * Wraps a news_item layout whose root view is itself a TextView, so getRoot and the text field
 * point at the same view. inflate builds that view from the layout and passes it to bind, which
 * casts it to TextView.
 */
package com.valvorix.features.feed.feature_feed_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvorix.features.feed.feature_feed_news.R;

public final class NewsItemBinding implements ViewBinding {

	private final TextView root;

	public final TextView text;

	private NewsItemBinding(TextView rootView, TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@NonNull
	@Override
	public TextView getRoot() {
		return root;
	}

	@NonNull
	public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The view is inflated without attaching and added to the parent only when asked, so the
		// layout root itself always reaches bind.
		View root = inflater.inflate(R.layout.news_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NewsItemBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The layout root must be a TextView; any other view makes this cast throw
		// ClassCastException.
		TextView text = (TextView) rootView;

		return new NewsItemBinding((TextView) rootView, text);
	}
}
