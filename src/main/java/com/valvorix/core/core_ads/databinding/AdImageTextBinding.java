/*
 * Binds the ad_image_text layout's frame container, icon and title to typed fields over a
 * ConstraintLayout root. inflate creates the view and hands it to bind. bind looks the three
 * children up in order: container, icon, title. Only the first missing one is reported, because
 * the labeled block is left as soon as a lookup returns null.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.core.core_ads.R;

/**
 * Binding for a ConstraintLayout holding a frame container, an icon and a title.
 */
public final class AdImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private AdImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
            @NonNull ImageView icon, @NonNull TextView title) {
        this.root = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but the view joins parent only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.ad_image_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdImageTextBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it identifies exactly the child
        // that was not found.
        missingId: {
            id = R.id.ad_image_text_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ad_image_text_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ad_image_text_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root itself must be a
            // ConstraintLayout or the cast throws.
            return new AdImageTextBinding((ConstraintLayout) rootView, container, icon, title);
        }
        // getResourceName gives the id's full resource name, for example that of
        // ad_image_text_icon when only the icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
