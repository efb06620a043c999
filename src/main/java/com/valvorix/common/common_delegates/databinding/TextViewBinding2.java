/*
 * Wraps a layout whose root view is itself an AppCompatTextView, so no child lookups are needed:
 * inflate builds the view and bind only checks and casts it.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valvorix.common.common_delegates.R;

public final class TextViewBinding2 implements ViewBinding {
    private final AppCompatTextView root;

    public final AppCompatTextView textView;

    private TextViewBinding2(AppCompatTextView root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.root;
    }

    /**
     * A null view throws NullPointerException and a view of another type throws
     * ClassCastException; on success root and textView are the same object.
     */
    public static TextViewBinding2 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView textView = (AppCompatTextView) rootView;
        return new TextViewBinding2(textView, textView);
    }

    public static TextViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still takes layout params from parent. The view is added
        // only on request, and bind always runs on the new root.
        View root = inflater.inflate(R.layout.A, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
