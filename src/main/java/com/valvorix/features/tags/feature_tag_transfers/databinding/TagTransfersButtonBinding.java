/*
 * Binds a layout whose root is a FrameLayout holding one MaterialButton, and exposes both as
 * fields. inflate builds the view tree from R.layout.layoutPlaceholder and passes it to bind. bind
 * looks the button up by R.id.listFooter and throws with that resource's name if the button is
 * absent.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TagTransfersButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton button;

    private TagTransfersButtonBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagTransfersButtonBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the failure path after the labeled block can name the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.listFooter;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other root class throws
            // ClassCastException here.
            return new TagTransfersButtonBinding((FrameLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TagTransfersButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means bind always receives the layout's own root
        // rather than the parent. When attachToParent is true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.layoutPlaceholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
