/*
 * Binds a RelativeLayout item that shows an image beside a label. bind finds the image view and
 * then the label text by ID, and the NullPointerException names the first one missing. The root
 * must be a RelativeLayout or the cast fails. There is no inflate method here;
 * TransfersMainBinding binds this layout from its included item view.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TransfersItemBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelText;
    private final RelativeLayout root;

    public static TransfersItemBinding bind(View view) {
        int id = R.id.imageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.labelText;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                // Both children were found, so the binding holds all three views for the caller to
                // fill.
                return new TransfersItemBinding((RelativeLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    private TransfersItemBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.root = relativeLayout;
        this.imageView = appCompatImageView;
        this.labelText = appCompatTextView;
    }
}
