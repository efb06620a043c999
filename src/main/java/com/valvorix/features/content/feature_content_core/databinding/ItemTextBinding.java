/*
 * Wraps the item_text layout, whose root is a single TextView, so rootView and textView hold the
 * same object.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.features.content.feature_content_core.R;

public final class ItemTextBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView textView;

    private ItemTextBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.textView = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    /**
     * Throws NullPointerException on a null view and ClassCastException if the view is not a
     * TextView; no child lookup is needed because the root is the only view.
     */
    public static ItemTextBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ItemTextBinding(textView, textView);
    }

    public static ItemTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_text, viewGroup, false);
        // z chooses whether the unattached inflated view is added to viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
