/*
 * Binds the extended header layout, rooted in a FrameLayout, to typed fields, including nested
 * bindings for its buttons block and its extra block. bind follows the same fixed-order lookup as
 * the standard header but has no group. It looks up extendedContentLayout, extendedButtonsBlock
 * and extraBlock instead, storing the first two in fields named contentLayout and buttonsBlock.
 * The first missing child stops the chain with a NullPointerException naming its ID.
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

public final class TagsHeaderExtendedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TagsHeaderButtonsBinding buttonsBlock;
    @NonNull
    public final FrameLayout container;
    /**
     * Holds the view found under extendedContentLayout, not under an ID named contentLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView countView;
    /**
     * Built by ExtraBlockBinding.bind from the view with ID extraBlock, which is the last lookup
     * in bind.
     */
    @NonNull
    public final ExtraBlockBinding extraBlock;
    @NonNull
    public final FlexboxLayout flexTags;
    @NonNull
    public final LinearLayoutCompat filterRow;
    @NonNull
    public final JoinedCircleIconsView joinedIcons;
    @NonNull
    public final AppCompatTextView titleView;

    private TagsHeaderExtendedBinding(@NonNull FrameLayout rootView, @NonNull JoinedCircleIconsView joinedIcons, @NonNull FrameLayout container, @NonNull AppCompatTextView titleView, @NonNull ConstraintLayout contentLayout, @NonNull TagsHeaderButtonsBinding buttonsBlock, @NonNull FlexboxLayout flexTags, @NonNull AppCompatTextView countView, @NonNull LinearLayoutCompat filterRow, @NonNull ExtraBlockBinding extraBlock) {
        this.rootView = rootView;
        this.joinedIcons = joinedIcons;
        this.container = container;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.buttonsBlock = buttonsBlock;
        this.flexTags = flexTags;
        this.countView = countView;
        this.filterRow = filterRow;
        this.extraBlock = extraBlock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TagsHeaderExtendedBinding bind(@NonNull View rootView) {
        // Reused: first for the extendedButtonsBlock view, then for the extraBlock view.
        View view;
        int i = R.id.joinedIcons;
        JoinedCircleIconsView joinedCircleIconsView = (JoinedCircleIconsView) ViewBindings.findChildViewById(rootView, i);
        if (joinedCircleIconsView != null) {
            i = R.id.container;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout2 != null) {
                i = R.id.titleView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    i = R.id.extendedContentLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                    // If extendedContentLayout is missing, short-circuiting skips the buttons
                    // lookup and leaves i at extendedContentLayout, so the message names that ID
                    // rather than extendedButtonsBlock.
                    if (constraintLayout != null && (view = ViewBindings.findChildViewById(rootView, (i = R.id.extendedButtonsBlock))) != null) {
                        // A failure inside the nested bind propagates from here, before flexTags,
                        // countView, filterRow and extraBlock are checked.
                        TagsHeaderButtonsBinding bindButtonsBlock = TagsHeaderButtonsBinding.bind(view);
                        i = R.id.flexTags;
                        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, i);
                        if (flexboxLayout != null) {
                            i = R.id.countView;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                            if (appCompatTextView2 != null) {
                                i = R.id.filterRow;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                                // Same pattern as above: extraBlock is looked up, and i set to it,
                                // only after filterRow is found, so a missing filterRow is
                                // reported as filterRow.
                                if (linearLayoutCompat != null && (view = ViewBindings.findChildViewById(rootView, (i = R.id.extraBlock))) != null) {
                                    // Arguments are evaluated left to right, so the FrameLayout
                                    // cast of rootView runs before ExtraBlockBinding.bind; a root
                                    // of another type fails with ClassCastException before the
                                    // extra block is bound.
                                    return new TagsHeaderExtendedBinding((FrameLayout) rootView, joinedCircleIconsView, frameLayout2, appCompatTextView, constraintLayout, bindButtonsBlock, flexboxLayout, appCompatTextView2, linearLayoutCompat, ExtraBlockBinding.bind(view));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the name comes from the ID last assigned to i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
