/*
 * Binds a FrameLayout row that holds one AppCompatCheckBox. inflate creates the row from
 * layoutCheckBoxItem and then calls bind, which finds the check box by ID and throws if it is
 * absent. The root is cast to FrameLayout, so any other root type fails with a ClassCastException.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TransfersCheckBoxItemBinding implements ViewBinding {
    public final AppCompatCheckBox checkBox;
    private final FrameLayout root;

    public static TransfersCheckBoxItemBinding bind(View view) {
        int id = R.id.checkBox;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (appCompatCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new TransfersCheckBoxItemBinding((FrameLayout) view, appCompatCheckBox);
    }

    public static TransfersCheckBoxItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attachToRoot false lets the parent supply layout
        // params while the caller decides whether to attach. With z true the view is added right
        // away, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layoutCheckBoxItem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    private TransfersCheckBoxItemBinding(FrameLayout frameLayout, AppCompatCheckBox appCompatCheckBox) {
        this.root = frameLayout;
        this.checkBox = appCompatCheckBox;
    }
}
