/*
 * Typed handle over a ConstraintLayout that contains the action button. bind looks the button up
 * by ID and fails fast if it is missing. There is no inflate method, so the view must already
 * exist, as with the include that TransfersMainBinding binds.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TransfersButtonBinding implements ViewBinding {
    public final MaterialButton button;
    private final ConstraintLayout root;

    public static TransfersButtonBinding bind(View view) {
        int id = R.id.actionButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton == null) {
            // A missing button throws a NullPointerException that gives the resource's
            // package:type/entry name, so a layout mismatch shows up at bind time.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new TransfersButtonBinding((ConstraintLayout) view, materialButton);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    private TransfersButtonBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.root = constraintLayout;
        this.button = materialButton;
    }
}
