/*
 * Binds a LinearLayout-rooted layout to two plain Views, an inner LinearLayout, a RadioButton and
 * two TextViews. inflate creates the tree and calls bind. bind resolves the six children in order
 * and throws a NullPointerException naming the first one that is missing. The resulting fields are
 * fixed references to views inside the one tree returned by getRoot.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class RadioLinearBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is typed only as View, so any view class is accepted for this id and no cast can fail
     * here.
     */
    public final View dividerTop;
    public final LinearLayout layoutContent;
    public final RadioButton radioButton;
    public final View dividerBottom;
    public final TextView textFirst;
    public final TextView textSecond;

    private RadioLinearBinding(LinearLayout rootView, View dividerTop, LinearLayout layoutContent,
        RadioButton radioButton, View dividerBottom, TextView textFirst, TextView textSecond) {
        this.rootView = rootView;
        this.dividerTop = dividerTop;
        this.layoutContent = layoutContent;
        this.radioButton = radioButton;
        this.dividerBottom = dividerBottom;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated against parent for layout params without attaching, then added only
     * if attachToParent is true, which requires a non-null parent.
     */
    public static RadioLinearBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.r, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadioLinearBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so breaking out reports the failing child. For example,
        // a missing RadioButton leaves id at R.id.G0, and the last three lookups are skipped.
        missingId: {
            id = R.id.m;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.p0;
            LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.G0;
            // The cast requires the view with id G0 to be a RadioButton or a subclass. Another
            // type throws ClassCastException instead of the missing-view error.
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.w1;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.P1;
            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.Q1;
            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six children are found, so a wrong
            // root type surfaces here.
            return new RadioLinearBinding((LinearLayout) rootView, dividerTop, layoutContent,
                radioButton, dividerBottom, textFirst, textSecond);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
