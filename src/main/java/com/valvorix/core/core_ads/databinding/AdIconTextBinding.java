/*
 * Gives typed access to the icon and title children of the ad_icon_text layout, whose root is a
 * ConstraintLayout. inflate creates the view and delegates to bind. bind finds both children by id
 * and fails on the first one that is absent.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.core.core_ads.R;

/**
 * Binding for a ConstraintLayout holding an icon and a title.
 */
public final class AdIconTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private AdIconTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent's layout params on the view;
        // addView below attaches it only if requested.
        View view = inflater.inflate(R.layout.ad_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdIconTextBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go icon, then title; findChildViewById searches below the root only, and a break
        // keeps the failing id in id.
        missingId: {
            id = R.id.ad_icon_text_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ad_icon_text_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Both children were found, so the root is cast and stored; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new AdIconTextBinding((ConstraintLayout) rootView, icon, title);
        }
        // If the icon is present but the title is missing, id is ad_icon_text_title and its
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
