/*
 * Gives typed access to the single TextView with ID R.id.text in the single_text layout, whose
 * root is a ConstraintLayout. inflate builds the layout and calls bind, which either returns the
 * binding or throws.
 */
package com.valvorix.features.tags.feature_tag_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_career.R;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView text;

    private SingleTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appCompatTextView) {
        this.root = rootView;
        this.text = appCompatTextView;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        int id = R.id.text;
        AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        // With only one lookup there is no nesting: a null result throws at once, naming R.id.text
        // by its resource name.
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The root is cast to ConstraintLayout, so binding a view whose root has another type
            // fails with ClassCastException.
            return new SingleTextBinding((ConstraintLayout) rootView, text);
        }
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind receives the layout root. When attachToParent
        // is true, addView attaches it and needs a non-null parent.
        View view = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return SingleTextBinding.bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
