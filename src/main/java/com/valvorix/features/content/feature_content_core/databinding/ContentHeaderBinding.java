/*
 * Binds the content header layout and holds its two text views. inflate creates the tree from the
 * layout and passes it to bind. bind looks the views up in order, comments then share, and fails
 * with a NullPointerException naming the first one absent. Only the three-argument inflate exists
 * here, so callers always pass a parent and a flag.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * The content header row: the comments counter and the share button. Generated-style binding for
 * layout content_header.xml.
 */
public final class ContentHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView comments;

    @NonNull
    public final TextView share;

    private ContentHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView comments, @NonNull TextView share) {
        this.rootView = rootView;
        this.comments = comments;
        this.share = share;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.content_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentHeaderBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when share is missing the exception names share,
        // not comments.
        int id = R.id.comments;
        TextView comments = ViewBindings.findChildViewById(rootView, id);
        if (comments != null) {
            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share != null) {
                // The root is cast to LinearLayout; a different root type throws
                // ClassCastException instead of the missing-view error.
                return new ContentHeaderBinding((LinearLayout) rootView, comments, share);
            }
        }
        // getResourceName turns the last id tried into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
