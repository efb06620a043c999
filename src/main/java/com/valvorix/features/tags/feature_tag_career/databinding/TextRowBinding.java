/*
 * Gives typed access to the divider and three text views of the text_row layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind. bind finds the children
 * in order and passes them to the constructor. If any one is missing it throws, naming that view's
 * resource, so every field of a returned binding is set.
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

public final class TextRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView value;

    /**
     * The parameter order (divider, title, subtitle, value) is the order bind passes the views in.
     * The three text views share a type, so a mismatch would compile but put views in the wrong
     * fields.
     */
    private TextRowBinding(@NonNull ConstraintLayout rootView, @NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = rootView;
        this.divider = view;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.value = appCompatTextView3;
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If R.id.row_subtitle is missing, for example, id still
        // holds it when control reaches the throw, and the message names it.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            // title, subtitle and value come from R.id.row_title, R.id.row_subtitle and
            // R.id.row_value. Each cast needs that view to be an AppCompatTextView.
            id = R.id.row_title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.row_subtitle;
                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.row_value;
                    AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (value != null) {
                        return new TextRowBinding((ConstraintLayout) rootView, divider, title, subtitle, value);
                    }
                }
            }
        }
        // This is the single failure path for the four lookups. The int ID is converted to its
        // full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false yields the ConstraintLayout root that bind casts. The view
        // is attached by addView only if requested, which needs a non-null parent.
        View view = inflater.inflate(R.layout.text_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return TextRowBinding.bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
