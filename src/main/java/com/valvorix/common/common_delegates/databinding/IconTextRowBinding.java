/*
 * Gives typed access to an ImageView and a TextView under a LinearLayout root. Only bind is
 * offered, so the caller must supply a view that was already inflated. bind checks the icon before
 * the label and throws a NullPointerException naming the first missing id.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private IconTextRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static IconTextRowBinding bind(@NonNull View rootView) {
        int id = R.id.Q;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.D1;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // Reaching this line means both lookups succeeded; a root that is not a
                // LinearLayout fails here with ClassCastException.
                return new IconTextRowBinding((LinearLayout) rootView, icon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
