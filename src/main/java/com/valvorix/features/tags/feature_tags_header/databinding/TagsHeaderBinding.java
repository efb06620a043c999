/*
 * Binds a header layout whose root is a FrameLayout to typed fields, one per required child view,
 * with the buttons block wrapped in its own TagsHeaderButtonsBinding. bind looks up each child by
 * ID under the given root in a fixed order. It stops at the first absent child and throws a
 * NullPointerException that names that ID. The resulting object does no work of its own: it stores
 * the views it found and returns the root from getRoot.
 */
package com.valvorix.features.tags.feature_tags_header.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.features.tags.feature_tags_header.R;

public final class TagsHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TagsHeaderButtonsBinding buttonsBlock;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final FlexboxLayout flexTags;
    @NonNull
    public final Group group;
    @NonNull
    public final LinearLayoutCompat filterRow;
    @NonNull
    public final JoinedCircleIconsView joinedIcons;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Private, so instances come from bind; each argument is stored as given, with no checks.
     */
    private TagsHeaderBinding(@NonNull FrameLayout rootView, @NonNull JoinedCircleIconsView joinedIcons, @NonNull FrameLayout container, @NonNull AppCompatTextView titleView, @NonNull ConstraintLayout contentLayout, @NonNull TagsHeaderButtonsBinding buttonsBlock, @NonNull Group group, @NonNull FlexboxLayout flexTags, @NonNull AppCompatTextView countView, @NonNull LinearLayoutCompat filterRow) {
        this.rootView = rootView;
        this.joinedIcons = joinedIcons;
        this.container = container;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.buttonsBlock = buttonsBlock;
        this.group = group;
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
    public static TagsHeaderBinding bind(@NonNull View rootView) {
        View view;
        // i holds the ID of the lookup in progress, so the exception at the end can name the one
        // that failed.
        int i = R.id.joinedIcons;
        JoinedCircleIconsView joinedCircleIconsView = (JoinedCircleIconsView) ViewBindings.findChildViewById(rootView, i);
        if (joinedCircleIconsView != null) {
            i = R.id.container;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout2 != null) {
                i = R.id.titleView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    i = R.id.contentLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                    // The two checks share one condition. If contentLayout is missing,
                    // short-circuiting leaves i at contentLayout and the message names it; only
                    // when contentLayout is found does i move to buttonsBlock for the next lookup.
                    if (constraintLayout != null && (view = ViewBindings.findChildViewById(rootView, (i = R.id.buttonsBlock))) != null) {
                        // An exception from the nested bind, for example a missing iconStart,
                        // propagates from here before group, flexTags, countView and filterRow are
                        // looked up.
                        TagsHeaderButtonsBinding bindButtonsBlock = TagsHeaderButtonsBinding.bind(view);
                        i = R.id.group;
                        Group group = (Group) ViewBindings.findChildViewById(rootView, i);
                        if (group != null) {
                            i = R.id.flexTags;
                            FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, i);
                            if (flexboxLayout != null) {
                                i = R.id.countView;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.filterRow;
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                                    if (linearLayoutCompat != null) {
                                        // The cast requires the root itself to be a FrameLayout;
                                        // otherwise a ClassCastException is thrown even though
                                        // every child was found.
                                        return new TagsHeaderBinding((FrameLayout) rootView, joinedCircleIconsView, frameLayout2, appCompatTextView, constraintLayout, bindButtonsBlock, group, flexboxLayout, appCompatTextView2, linearLayoutCompat);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName turns the numeric ID held in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
