/*
 * Binds the details card layout under a FrameLayout root. Nine child views are found by ID and
 * stored in public fields: circle icons, a container, four text labels, a tag flexbox, a footer
 * layout and footer text. bind checks them in a fixed order and stops at the first missing one,
 * while inflate builds the layout from layoutDetails and then binds it. Callers fill the card
 * through the fields once bind has returned.
 */
package com.valvorix.features.tags.feature_tag_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.features.tags.feature_tag_transfers.R;

public final class TransfersDetailsBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final LinearLayoutCompat footerLayout;
    public final AppCompatTextView footerText;
    public final AppCompatTextView labelText;
    public final JoinedCircleIconsView joinedCircleIcons;
    private final FrameLayout root;
    public final AppCompatTextView subtitleText;
    public final FlexboxLayout tagsFlexbox;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    /**
     * Each lookup writes its ID into id before searching, so when a check fails id still holds the
     * missing ID. For example, if joinedCircleIcons and container are found but titleText is not,
     * the nesting falls through with id equal to R.id.titleText. The exception names that entry,
     * and the later views are never searched.
     */
    public static TransfersDetailsBinding bind(View view) {
        int id = R.id.joinedCircleIcons;
        JoinedCircleIconsView joinedCircleIconsView = (JoinedCircleIconsView) ViewBindings.findChildViewById(view, id);
        if (joinedCircleIconsView != null) {
            id = R.id.container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.titleText;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.subtitleText;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        id = R.id.valueText;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView3 != null) {
                            id = R.id.tagsFlexbox;
                            FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
                            if (flexboxLayout != null) {
                                id = R.id.labelText;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (appCompatTextView4 != null) {
                                    id = R.id.footerLayout;
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                    if (linearLayoutCompat != null) {
                                        id = R.id.footerText;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView5 != null) {
                                            // All nine views were found. They go to the
                                            // constructor in lookup order, and the root cast
                                            // requires the inflated root to be a FrameLayout.
                                            return new TransfersDetailsBinding((FrameLayout) view, joinedCircleIconsView, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, flexboxLayout, appCompatTextView4, linearLayoutCompat, appCompatTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TransfersDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false gives the view layout params from the parent
        // without adding it. When z is true it is added next, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.layoutDetails, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Parameters arrive in lookup order (icons, container, title, subtitle, value, flexbox, label,
     * footer layout, footer text), matching the call in bind. A reorder here must be mirrored
     * there, because five parameters share the AppCompatTextView type and a swap would still
     * compile.
     */
    private TransfersDetailsBinding(FrameLayout frameLayout, JoinedCircleIconsView joinedCircleIconsView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, FlexboxLayout flexboxLayout, AppCompatTextView appCompatTextView4, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView5) {
        this.root = frameLayout;
        this.joinedCircleIcons = joinedCircleIconsView;
        this.container = constraintLayout;
        this.subtitleText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.labelText = appCompatTextView4;
        this.tagsFlexbox = flexboxLayout;
        this.titleText = appCompatTextView;
        this.footerLayout = linearLayoutCompat;
        this.footerText = appCompatTextView5;
    }
}
