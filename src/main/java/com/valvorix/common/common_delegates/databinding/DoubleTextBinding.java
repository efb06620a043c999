/*
 * Holds a layout whose only view is a TextView, reachable both through getRoot() and textView.
 * inflate creates it from R.layout.double_text, and bind only validates and casts.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.common.common_delegates.R;

public final class DoubleTextBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView textView;

    private DoubleTextBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static DoubleTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.double_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DoubleTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object fills both fields, so setting text through textView changes the root
        // itself.
        TextView textView = (TextView) rootView;

        return new DoubleTextBinding((TextView) rootView, textView);
    }
}
