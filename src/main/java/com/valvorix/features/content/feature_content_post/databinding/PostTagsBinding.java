/*
 * Binds the post tags layout, a LinearLayout root holding a nested TextViewBinding header and a
 * label TextView; inflate() creates post_tags_layout and passes its root to bind().
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.databinding.TextViewBinding;
import com.valvorix.features.content.feature_content_post.R;

public final class PostTagsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewBinding header;
    @NonNull
    public final TextView label;

    private PostTagsBinding(@NonNull LinearLayout rootView,
                            @NonNull TextViewBinding header,
                            @NonNull TextView label) {
        this.rootView = rootView;
        this.header = header;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PostTagsBinding bind(@NonNull View rootView) {
        int id;
        // The header comes from the view with id headerContainer, searched first; id keeps the id
        // being looked up for the error message.
        id = R.id.headerContainer;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            TextViewBinding header = TextViewBinding.bind(headerView);
            id = R.id.labelText;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // Returns only when both children exist; the root cast throws ClassCastException
                // if it is not a LinearLayout.
                return new PostTagsBinding((LinearLayout) rootView, header, label);
            }
        }
        // Example: header found but labelText absent leaves id at R.id.labelText, whose full
        // resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PostTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters at inflation; when attachToParent is true it
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.post_tags_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
