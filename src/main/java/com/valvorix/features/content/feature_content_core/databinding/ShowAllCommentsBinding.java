/*
 * Wraps the show_all_comments layout, whose root is a lone MaterialButton exposed both as
 * getRoot() and as button.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.content.feature_content_core.R;

// 此类由系统生成。

public final class ShowAllCommentsBinding implements ViewBinding {
    private final MaterialButton rootView;

    public final MaterialButton button;

    private ShowAllCommentsBinding(MaterialButton rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public MaterialButton getRoot() {
        return rootView;
    }

    /**
     * Null input throws NullPointerException with message rootView; a root that is not a
     * MaterialButton fails the cast with ClassCastException.
     */
    public static ShowAllCommentsBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        MaterialButton button = (MaterialButton) view;
        return new ShowAllCommentsBinding(button, button);
    }

    public static ShowAllCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false, so root only contributes layout params. When
        // attachToRoot is true the view is added explicitly, and root must be non-null.
        View view = inflater.inflate(R.layout.show_all_comments, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
