/*
 * Binds a header row of two text views under a ConstraintLayout root. inflate builds the row from
 * layoutHeaderItem and binds it. bind looks up headerText and then descriptionText, and throws for
 * the first one missing.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TransfersHeaderBinding implements ViewBinding {
    public final AppCompatTextView descriptionText;
    private final ConstraintLayout root;
    public final AppCompatTextView titleText;

    public static TransfersHeaderBinding bind(View view) {
        // The view found under the headerText ID is exposed as the titleText field, so code that
        // sets the title writes into that view.
        int id = R.id.headerText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.descriptionText;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView2 != null) {
                return new TransfersHeaderBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        // id holds whichever lookup failed: headerText if the first is absent, otherwise
        // descriptionText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TransfersHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching and adds the view to viewGroup only when z is true; viewGroup
        // must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.layoutHeaderItem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    private TransfersHeaderBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.titleText = appCompatTextView;
        this.descriptionText = appCompatTextView2;
    }
}
