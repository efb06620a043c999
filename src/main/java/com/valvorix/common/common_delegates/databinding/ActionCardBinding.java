/*
 * Holds typed references to the five required child views of a card layout whose root is a
 * ConstraintLayout, so callers never look them up again. inflate builds the layout, optionally
 * attaches it, and hands the new root to bind. bind finds each child by id in a fixed order and
 * either returns a filled binding or throws on the first child it cannot find. The fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.common.common_delegates.R;

public final class ActionCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View divider;

    private ActionCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull MaterialButton actionButton,
            @NonNull AppCompatTextView subtitle,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    @NonNull
    public static ActionCardBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when the chain stops it still holds the id of
        // the first missing view. For example, with the icon found but the title absent, the
        // exception at the end names the R.id.w0 resource.
        int id = R.id.q;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.w0;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.D0;
                MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.q1;
                    AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = R.id.x2;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // The cast assumes the root is a ConstraintLayout; any other root type
                            // raises ClassCastException here rather than the NullPointerException
                            // below.
                            return new ActionCardBinding((ConstraintLayout) rootView, icon, title, actionButton, subtitle, divider);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent and still return the new root itself, which bind needs; inflating with true would
        // return parent instead.
        View view = inflater.inflate(R.layout.I, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
