/*
 * Binds the input form layout: an image, a text input field, an action button and two text views
 * under a ConstraintLayout root. Callers either inflate the layout through inflate, which ends in
 * bind, or call bind on a view they already hold. bind checks each required child in turn and
 * throws on the first missing one, so a returned binding never has null fields.
 */
package com.valvorix.common.common_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valvorix.common.common_main.R;

public final class InputFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final AppCompatImageView imageView;
    public final TextInputEditText inputField;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * Parameters come in the order image, input field, button, title, subtitle, which differs from
     * the field declaration order. bind passes them in this same order.
     */
    private InputFormBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextInputEditText textInputEditText, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.imageView = appCompatImageView;
        this.inputField = textInputEditText;
        this.actionButton = materialButton;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    public static InputFormBinding bind(View view) {
        // id tracks the current lookup so the thrown message names the first missing child. For
        // example, with the image and input field present but mb_action absent, the message names
        // mb_action.
        int id = R.id.imageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.inputField;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (textInputEditText != null) {
                id = R.id.mb_action;
                // findChildViewById is generic, so from here on its result is assigned without an
                // explicit cast. A child of another type fails at the assignment with
                // ClassCastException.
                MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
                if (actionButton != null) {
                    id = R.id.tv_input_field_hint;
                    AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = R.id.tv_support_text;
                        AppCompatTextView subtitleView = ViewBindings.findChildViewById(view, id);
                        if (subtitleView != null) {
                            return new InputFormBinding((ConstraintLayout) view, appCompatImageView, textInputEditText, actionButton, titleView, subtitleView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static InputFormBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root view gets no layout params derived from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static InputFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach. A given parent only supplies layout params,
        // and addView does the attaching below. When attachToParent is true, viewGroup must be
        // non-null.
        View root = layoutInflater.inflate(R.layout.input_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
