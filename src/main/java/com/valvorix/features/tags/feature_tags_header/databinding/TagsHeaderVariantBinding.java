/*
 * Binds the variant header layout, rooted in a FrameLayout, to typed fields with a nested
 * TagsHeaderButtonsBinding. Compared with the standard header, bind adds a typeRow lookup right
 * after container and has no group. It looks up innerContentLayout and buttonsBlockVariant,
 * storing them in fields named contentLayout and buttonsBlock. Lookups run in a fixed order, and
 * the first missing child ends the chain with a NullPointerException naming its ID.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.features.tags.feature_tags_header.R;

public final class TagsHeaderVariantBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Wraps the view found under buttonsBlockVariant.
     */
    @NonNull
    public final TagsHeaderButtonsBinding buttonsBlock;
    @NonNull
    public final FrameLayout container;
    /**
     * Holds the view found under innerContentLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final FlexboxLayout flexTags;
    @NonNull
    public final LinearLayoutCompat filterRow;
    @NonNull
    public final JoinedCircleIconsView joinedIcons;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Looked up third in bind, between container and titleView; filterRow is the other
     * LinearLayoutCompat field.
     */
    @NonNull
    public final LinearLayoutCompat typeRow;

    /**
     * Private, so instances come from bind. typeRow is the fourth argument and shares its type
     * with filterRow, so swapping the two would still compile.
     */
    private TagsHeaderVariantBinding(@NonNull FrameLayout rootView, @NonNull JoinedCircleIconsView joinedIcons, @NonNull FrameLayout container, @NonNull LinearLayoutCompat typeRow, @NonNull AppCompatTextView titleView, @NonNull ConstraintLayout contentLayout, @NonNull TagsHeaderButtonsBinding buttonsBlock, @NonNull FlexboxLayout flexTags, @NonNull AppCompatTextView countView, @NonNull LinearLayoutCompat filterRow) {
        this.rootView = rootView;
        this.joinedIcons = joinedIcons;
        this.container = container;
        this.typeRow = typeRow;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.buttonsBlock = buttonsBlock;
        this.flexTags = flexTags;
        this.countView = countView;
        this.filterRow = filterRow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TagsHeaderVariantBinding bind(@NonNull View rootView) {
        View view;
        // i holds the ID of the current lookup, which the exception at the end reports.
        int i = R.id.joinedIcons;
        JoinedCircleIconsView joinedCircleIconsView = (JoinedCircleIconsView) ViewBindings.findChildViewById(rootView, i);
        if (joinedCircleIconsView != null) {
            i = R.id.container;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout2 != null) {
                i = R.id.typeRow;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                if (linearLayoutCompat != null) {
                    i = R.id.titleView;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatTextView != null) {
                        i = R.id.innerContentLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                        // If innerContentLayout is missing, short-circuiting leaves i at
                        // innerContentLayout, so buttonsBlockVariant is neither looked up nor
                        // named in the message.
                        if (constraintLayout != null && (view = ViewBindings.findChildViewById(rootView, (i = R.id.buttonsBlockVariant))) != null) {
                            // Exceptions from the nested bind propagate here, before flexTags,
                            // countView and filterRow are checked.
                            TagsHeaderButtonsBinding bindButtonsBlock = TagsHeaderButtonsBinding.bind(view);
                            i = R.id.flexTags;
                            FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, i);
                            if (flexboxLayout != null) {
                                i = R.id.countView;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.filterRow;
                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                                    if (linearLayoutCompat2 != null) {
                                        // The root must itself be a FrameLayout; otherwise the
                                        // cast throws ClassCastException, even after every child
                                        // lookup has succeeded.
                                        return new TagsHeaderVariantBinding((FrameLayout) rootView, joinedCircleIconsView, frameLayout2, linearLayoutCompat, appCompatTextView, constraintLayout, bindButtonsBlock, flexboxLayout, appCompatTextView2, linearLayoutCompat2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
