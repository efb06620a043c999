/*
 * Binds a FrameLayout row that holds one AppCompatRadioButton. inflate creates the row from
 * layoutRadioItem, attaches it only when asked, and calls bind. bind finds the radio button by ID
 * and throws a NullPointerException naming that ID if it is absent.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TransfersRadioItemBinding implements ViewBinding {
    public final AppCompatRadioButton radioButton;
    private final FrameLayout root;

    public static TransfersRadioItemBinding bind(View view) {
        int id = R.id.radioButton;
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
        if (appCompatRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new TransfersRadioItemBinding((FrameLayout) view, appCompatRadioButton);
    }

    public static TransfersRadioItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent can lend layout params. The addView below attaches
        // the view when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layoutRadioItem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    private TransfersRadioItemBinding(FrameLayout frameLayout, AppCompatRadioButton appCompatRadioButton) {
        this.root = frameLayout;
        this.radioButton = appCompatRadioButton;
    }
}
