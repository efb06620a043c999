/*
 * Binds subtitle_item, whose FrameLayout root must contain a TextView with id tvSubtitle. Both
 * inflate overloads reach bind, which finds that view or throws NullPointerException with its
 * resource name. A binding therefore never exists without it.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Generated-style binding for layout subtitle_item.xml.
 */
public final class SubtitleItemBinding implements ViewBinding {
    /**
     * Root of subtitle_item, handed back unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvSubtitle;

    private SubtitleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; with no parent, layout_ attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubtitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the view by hand keeps the inflated root as the value passed to bind. parent must
        // not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.subtitle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubtitleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // A root of any type other than FrameLayout throws ClassCastException at this cast.
            return new SubtitleItemBinding((FrameLayout) rootView, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
