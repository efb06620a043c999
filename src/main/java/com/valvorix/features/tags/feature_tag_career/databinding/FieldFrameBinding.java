/*
 * Gives typed access to the field_frame layout: an inner FrameLayout and a FieldView inside a
 * FrameLayout root. bind looks up the inner frame first and the FieldView second, then builds the
 * binding. Either one missing throws with its resource name.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_career.R;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.view.FieldView;

public final class FieldFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FieldView fieldView;

    private FieldFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull FieldView fieldView) {
        this.root = rootView;
        this.content = frameLayout;
        this.fieldView = fieldView;
    }

    @NonNull
    public static FieldFrameBinding bind(@NonNull View rootView) {
        // The content field is the view with ID R.id.container. If it is missing, id still holds
        // this ID when the throw below runs.
        int id = R.id.container;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.field_view;
            // The cast needs the layout to declare this ID as a FieldView; any other view type
            // throws ClassCastException here.
            FieldView fieldView = (FieldView) ViewBindings.findChildViewById(rootView, id);
            if (fieldView != null) {
                return new FieldFrameBinding((FrameLayout) rootView, content, fieldView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FieldFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps view as the FrameLayout root that bind casts. addView
        // then attaches it if asked, so parent must be non-null in that case.
        View view = inflater.inflate(R.layout.field_frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FieldFrameBinding.bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
