/*
 * Wraps a FrameLayout-rooted layout that has exactly one required TextView, exposed as label.
 * inflate creates the layout and passes its root to bind, which finds the label by id or throws a
 * NullPointerException naming the missing resource.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class CaptionFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView label;

    private CaptionFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public static CaptionFrameBinding bind(@NonNull View rootView) {
        int id = R.id.g2;
        // The lookup searches the descendants of rootView. If the view with this id is not a
        // TextView, the assignment fails with ClassCastException rather than yielding null.
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            return new CaptionFrameBinding((FrameLayout) rootView, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CaptionFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.O, parent, false);
        // Attaching happens before bind runs, so if bind throws, the new view is already inside
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
