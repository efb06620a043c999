/*
 * Wraps the text_item layout, whose root is a single TextView. bind performs no child lookup: it
 * checks the root for null and casts it. inflate builds the layout and passes it to bind.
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

public final class TextItemBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView text;

    private TextItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        // Both fields point at the same TextView, because the layout consists of that one view.
        this.text = textView;
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View rootView) {
        // A null rootView is rejected with a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of any other view type fails this cast with ClassCastException.
            TextView textView = (TextView) rootView;
            return new TextItemBinding((TextView) rootView, textView);
        }
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes view the TextView root. addView adds it on request and
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.text_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return TextItemBinding.bind(view);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }
}
