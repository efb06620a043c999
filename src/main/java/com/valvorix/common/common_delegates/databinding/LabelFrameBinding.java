/*
 * Wraps a FrameLayout layout whose single required TextView is exposed as label. inflate and bind
 * share one check, so a label missing from the layout is reported by resource name instead of
 * surfacing later as a null field.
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

public final class LabelFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView label;

    private LabelFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public static LabelFrameBinding bind(@NonNull View rootView) {
        // The same id value serves as the subtitle in ActionCardBinding. That causes no clash,
        // because the search is confined to the descendants of this rootView.
        int id = R.id.q1;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            return new LabelFrameBinding((FrameLayout) rootView, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LabelFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.d, parent, false);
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
