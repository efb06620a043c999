/*
 * Wraps the tag_text layout, whose root is a single TextView with no children to look up. bind
 * only checks for null and casts. inflate builds the layout and passes the result to bind.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvorix.features.tags.feature_tag_career.R;

public final class TagTextBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView text;

    private TagTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        // root and text hold the same object, since the root view is itself the text view.
        this.text = textView;
    }

    @NonNull
    public static TagTextBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message "rootView" rather than
        // failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a TextView throws ClassCastException here.
            TextView textView = (TextView) rootView;
            return new TagTextBinding((TextView) rootView, textView);
        }
    }

    @NonNull
    public static TagTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is the TextView itself. addView
        // attaches it when asked and needs a non-null parent.
        View view = inflater.inflate(R.layout.tag_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return TagTextBinding.bind(view);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }
}
