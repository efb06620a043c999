/*
 * Wraps a layout whose root view is itself the button: bind() casts the root once and exposes it
 * both as getRoot() and as the button field, while inflate() creates post_button_layout and then
 * binds it.
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.content.feature_content_post.R;

public final class PostButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton button;

    private PostButtonBinding(@NonNull MaterialButton rootView,
                              @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    public static PostButtonBinding bind(@NonNull View rootView) {
        // Null is rejected up front with a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MaterialButton throws ClassCastException here.
        MaterialButton button = (MaterialButton) rootView;

        return new PostButtonBinding((MaterialButton) rootView, button);
    }

    public static PostButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind() always gets the layout's own root; attaching is then done by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.post_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
