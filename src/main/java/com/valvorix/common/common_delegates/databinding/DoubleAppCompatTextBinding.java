/*
 * Exposes a layout made of a single AppCompatTextView, held both as the root and as textView. bind
 * checks for null and casts, and looks up no children.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valvorix.common.common_delegates.R;

public final class DoubleAppCompatTextBinding implements ViewBinding {
    private final AppCompatTextView rootView;
    public final AppCompatTextView textView;

    private DoubleAppCompatTextBinding(AppCompatTextView rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static DoubleAppCompatTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.S, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root is rejected up front with the message rootView. A non-null root of another type
     * fails the cast with ClassCastException. Otherwise both fields end up referring to the same
     * view.
     */
    public static DoubleAppCompatTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new DoubleAppCompatTextBinding((AppCompatTextView) rootView, textView);
    }
}
