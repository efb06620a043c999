/*
 * Binds a FrameLayout-rooted layout that holds an AppCompatTextView and a nested FrameLayout. bind
 * looks up the text view first, then the inner frame, and throws a NullPointerException naming the
 * first ID not found. inflate builds the layout and hands its root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class FrameTextBinding implements ViewBinding {
    private final FrameLayout root;

    public final FrameLayout frameLayout;

    public final AppCompatTextView textView;

    /**
     * The constructor takes textView before frameLayout, the reverse of the field order; the only
     * call, in bind, follows this order.
     */
    private FrameTextBinding(FrameLayout root, AppCompatTextView textView, FrameLayout frameLayout) {
        this.root = root;
        this.textView = textView;
        this.frameLayout = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static FrameTextBinding bind(View rootView) {
        // Lookup order sets which ID the error names: if neither view exists, the message names
        // R.id.q1, because the search stops there.
        int id = R.id.q1;
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.u1;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                // The root is cast to FrameLayout separately from frameLayout, which is the child
                // found under R.id.u1.
                return new FrameTextBinding((FrameLayout) rootView, textView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation. It becomes the view's parent
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.B, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
