/*
 * Gives typed access to the four child views of the constraint_row layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind. bind finds divider,
 * title, subtitle and separator by ID in that order and stops at the first one missing. On success
 * the constructor stores all four; on failure a NullPointerException names the missing resource.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_career.R;

public final class ConstraintRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The two plain View parameters are divider first and separator last; bind passes them in that
     * order, so swapping them would silently exchange the fields.
     */
    private ConstraintRowBinding(@NonNull ConstraintLayout rootView, @NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull View view2) {
        this.root = rootView;
        this.divider = view;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.separator = view2;
    }

    @NonNull
    public static ConstraintRowBinding bind(@NonNull View rootView) {
        // id moves forward one lookup at a time. If, say, R.id.secondary_text is absent, id still
        // equals it when the nested ifs fall through, and the message names that view.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            // title is the view with ID R.id.heading and subtitle is R.id.secondary_text; a view
            // of another type under either ID throws ClassCastException at the cast.
            id = R.id.heading;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.secondary_text;
                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {
                        return new ConstraintRowBinding((ConstraintLayout) rootView, divider, title, subtitle, separator);
                    }
                }
            }
        }
        // This is the shared failure path for all four lookups. The int ID is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so it is the layout root bind expects. It is added with
        // addView only when requested, which requires a non-null parent.
        View view = inflater.inflate(R.layout.constraint_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ConstraintRowBinding.bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
