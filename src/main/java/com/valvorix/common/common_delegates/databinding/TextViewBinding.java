/*
 * Wraps a layout made of one TextView as its root, with no child fields. inflate creates it, and
 * bind rejects null and casts.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.common.common_delegates.R;

public final class TextViewBinding implements ViewBinding {
    private final TextView rootView;

    private TextViewBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.Q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message rootView, and a root that is not a
     * TextView throws ClassCastException.
     */
    public static TextViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TextViewBinding((TextView) rootView);
    }
}
