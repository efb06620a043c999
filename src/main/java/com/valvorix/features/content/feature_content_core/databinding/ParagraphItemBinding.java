/*
 * Binds paragraph_item, a FrameLayout root with the single TextView tvBody. Inflation ends in
 * bind, which looks up tvBody under the root. It either returns the binding or throws
 * NullPointerException carrying tvBody's resource name.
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
 * Generated-style binding for layout paragraph_item.xml.
 */
public final class ParagraphItemBinding implements ViewBinding {
    /**
     * getRoot returns it; bind requires a FrameLayout through an unchecked cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvBody;

    private ParagraphItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBody) {
        this.rootView = rootView;
        this.tvBody = tvBody;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParagraphItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes are ignored and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParagraphItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent here rather than by the inflater, so bind gets the root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.paragraph_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParagraphItemBinding bind(@NonNull View rootView) {
        int id;
        // The break leaves with id still set, so the throw below can name the missing view.
        missingId: {
            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            return new ParagraphItemBinding((FrameLayout) rootView, tvBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
