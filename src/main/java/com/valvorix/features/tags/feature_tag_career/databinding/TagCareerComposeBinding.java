/*
 * Binds a layout whose FrameLayout root holds one ComposeView. inflate creates the layout and
 * hands the result to bind, which checks that the ComposeView exists before building the binding.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_career.R;

public final class TagCareerComposeBinding implements ViewBinding {
    public final ComposeView composeView;

    private final FrameLayout rootView;

    private TagCareerComposeBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagCareerComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so a non-null parent only supplies layout params.
        // Attaching is done by hand below, which means parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.tag_career_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagCareerComposeBinding bind(@NonNull View rootView) {
        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
        if (composeView == null) {
            // With a single view there is no labeled block; the id is read again here so the
            // message can name it.
            int missingId = R.id.composeView;
            String missingIdName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
        }
        return new TagCareerComposeBinding((FrameLayout) rootView, composeView);
    }
}
