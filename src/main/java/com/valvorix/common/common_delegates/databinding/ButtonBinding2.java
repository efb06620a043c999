/*
 * Wraps a layout whose root view is itself a MaterialButton, so no child lookups are needed:
 * inflate builds the view and bind only checks and casts it.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valvorix.common.common_delegates.R;

public final class ButtonBinding2 implements ViewBinding {
    private final MaterialButton root;

    public final MaterialButton button;

    private ButtonBinding2(MaterialButton root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public MaterialButton getRoot() {
        return this.root;
    }

    /**
     * Throws NullPointerException for a null view and ClassCastException for a view that is not a
     * MaterialButton; on success root and button refer to the same object.
     */
    public static ButtonBinding2 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton button = (MaterialButton) rootView;
        return new ButtonBinding2(button, button);
    }

    public static ButtonBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params. The view
        // is added here only when asked, and bind always runs on the new root.
        View root = inflater.inflate(R.layout.C, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
