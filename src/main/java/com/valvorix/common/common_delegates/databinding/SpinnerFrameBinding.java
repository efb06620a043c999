/*
 * Wraps a FrameLayout layout that contains one required Spinner. bind finds the Spinner by id
 * among the root's descendants and fails with a NullPointerException naming the resource when it
 * is absent. inflate creates the layout and hands its root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class SpinnerFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Spinner spinner;

    private SpinnerFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull Spinner spinner
    ) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @NonNull
    public static SpinnerFrameBinding bind(@NonNull View rootView) {
        int id = R.id.M0;
        // A view with this id that is not a Spinner causes ClassCastException at this assignment
        // rather than a null, so the missing-view message below covers only true absence.
        Spinner spinner = ViewBindings.findChildViewById(rootView, id);
        if (spinner != null) {
            return new SpinnerFrameBinding((FrameLayout) rootView, spinner);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SpinnerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.J, parent, false);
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
