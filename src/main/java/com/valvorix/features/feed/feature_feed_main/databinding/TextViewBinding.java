/*
 * Wraps a layout whose root view is itself a TextView, so root and textView hold the same object.
 * inflate builds textItemLayout unattached, adds it to the parent if asked, and passes it to bind.
 */
package com.valvorix.features.feed.feature_feed_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.features.feed.feature_feed_main.R;

public final class TextViewBinding implements ViewBinding {
    private final TextView root;
    public final TextView textView;

    private TextViewBinding(TextView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static TextViewBinding bind(View view) {
        // No child lookup happens here: a null view throws NullPointerException with the message
        // rootView, and a non-TextView root throws ClassCastException on the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new TextViewBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static TextViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.textItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return this.root;
    }
}
