/*
 * Gives typed access to the seven child views of the constraint_frame layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind looks up each child by
 * ID, casts it, and gives all of them to the private constructor, which stores them in final
 * fields. Callers may also call bind directly on a view they inflated themselves. bind only
 * returns a binding once every child has been found; otherwise it throws, so no field is ever
 * null.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_career.R;

public final class ConstraintFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView badge;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The parameters are in a different order from the field declarations. bind passes divider,
     * container, title, subtitle, icon, badge, caption, which matches this order, so adding a view
     * means updating both places together.
     */
    private ConstraintFrameBinding(@NonNull FrameLayout rootView, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.root = rootView;
        this.divider = view;
        this.container = constraintLayout;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.icon = appCompatImageView;
        this.badge = appCompatTextView3;
        this.caption = appCompatTextView4;
    }

    @NonNull
    public static ConstraintFrameBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and is not changed after a failed one. When a lookup
        // returns null, the throw at the end reports that ID. For example, if R.id.name is absent,
        // id still holds R.id.name when control falls out of the nested checks.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                // Field names and layout IDs differ here: title comes from R.id.name, icon from
                // R.id.image and badge from R.id.value. A view of another type under one of these
                // IDs fails the cast with ClassCastException.
                id = R.id.name;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.subtitle;
                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = R.id.image;
                        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = R.id.value;
                            AppCompatTextView badge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (badge != null) {
                                id = R.id.caption;
                                AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (caption != null) {
                                    return new ConstraintFrameBinding((FrameLayout) rootView, divider, container, title, subtitle, icon, badge, caption);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. getResourceName turns the int ID
        // into its full resource name so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is the layout's own FrameLayout
        // root, which bind can cast. The parent still supplies layout params. Attaching is done
        // separately with addView, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.constraint_frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ConstraintFrameBinding.bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
