/*
 * Binds the expandable_row layout, whose FrameLayout root contains a wrapper, the row container,
 * date and status texts, team and favorite icons, home and away scores, a penalty score block and
 * a betting block. inflate creates the tree and passes its root to bind, which resolves all
 * twenty-six ids in declaration order and returns a holder of final references. The first id that
 * cannot be found stops the lookup and is thrown as a NullPointerException naming that resource.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

/**
 * A match teaser row: teams, scores and status, with an optional betting block.
 * Generated-style binding for layout expandable_row.xml.
 */
public final class ExpandableRowBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot; containerWrapper is a separate
     * FrameLayout found by its own id.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerWrapper;

    @NonNull
    public final LinearLayout container;

    /**
     * This ConstraintLayout is a child found by id, not the root, and getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView status;

    /**
     * statusSeparator is typed as a plain View, so only View calls such as visibility or
     * background apply without a cast.
     */
    @NonNull
    public final View statusSeparator;

    @NonNull
    public final ImageView favoriteIcon;

    /**
     * Home and away icons are both ImageViews, so nothing but their ids keeps them apart.
     */
    @NonNull
    public final ImageView teamHomeIcon;

    @NonNull
    public final ImageView teamAwayIcon;

    /**
     * textView10 and textView11 carry generic ids; only the layout tells which text each holds, so
     * read it before changing what these fields show.
     */
    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    /**
     * scoreHome, scoreCentralIcon and scoreAway follow scoreContainer in lookup order but are
     * found from the root, not from it, so bind does not check that they sit inside it.
     */
    @NonNull
    public final LinearLayout scoreContainer;

    @NonNull
    public final TextView scoreHome;

    @NonNull
    public final ImageView scoreCentralIcon;

    @NonNull
    public final TextView scoreAway;

    /**
     * textView8 and textView7 are looked up by generic ids between scoreAway and
     * penaltyScoreContainer; their role comes from the layout alone.
     */
    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView7;

    /**
     * penaltyScoreContainer and its texts are required by bind like every other view, so a row
     * without penalties must keep them in the layout and hide them, since removing them makes bind
     * throw.
     */
    @NonNull
    public final LinearLayout penaltyScoreContainer;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView9;

    /**
     * Though the betting block may be hidden, bind insists on bettingContainer, linearLayout and
     * textView1 to textView3, so it has to stay in the layout even when not shown.
     */
    @NonNull
    public final LinearLayout bettingContainer;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView1;

    /**
     * Parameters are positional and most are TextViews, so the order in bind's constructor call
     * must match this list exactly; a swap compiles and silently binds the wrong view.
     */
    private ExpandableRowBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout containerWrapper,
            @NonNull LinearLayout container,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView date,
            @NonNull TextView status,
            @NonNull View statusSeparator,
            @NonNull ImageView favoriteIcon,
            @NonNull ImageView teamHomeIcon,
            @NonNull ImageView teamAwayIcon,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull LinearLayout scoreContainer,
            @NonNull TextView scoreHome,
            @NonNull ImageView scoreCentralIcon,
            @NonNull TextView scoreAway,
            @NonNull TextView textView8,
            @NonNull TextView textView7,
            @NonNull LinearLayout penaltyScoreContainer,
            @NonNull TextView textView6,
            @NonNull TextView textView5,
            @NonNull TextView textView9,
            @NonNull LinearLayout bettingContainer,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView3,
            @NonNull TextView textView2,
            @NonNull TextView textView1
    ) {
        this.rootView = rootView;
        this.containerWrapper = containerWrapper;
        this.container = container;
        this.constraintLayout = constraintLayout;
        this.date = date;
        this.status = status;
        this.statusSeparator = statusSeparator;
        this.favoriteIcon = favoriteIcon;
        this.teamHomeIcon = teamHomeIcon;
        this.teamAwayIcon = teamAwayIcon;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.scoreContainer = scoreContainer;
        this.scoreHome = scoreHome;
        this.scoreCentralIcon = scoreCentralIcon;
        this.scoreAway = scoreAway;
        this.textView8 = textView8;
        this.textView7 = textView7;
        this.penaltyScoreContainer = penaltyScoreContainer;
        this.textView6 = textView6;
        this.textView5 = textView5;
        this.textView9 = textView9;
        this.bettingContainer = bettingContainer;
        this.linearLayout = linearLayout;
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.textView1 = textView1;
    }

    /**
     * Returns the FrameLayout root, which callers add to a parent when inflate was not asked to
     * attach.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form inflates without a parent, so the root gets no layout params from
     * one and is not attached.
     */
    @NonNull
    public static ExpandableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root for bind; a given parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.expandable_row, parent, false);
        // Attaching is opt-in and needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableRowBinding bind(@NonNull View rootView) {
        int id;
        // One labeled block serves all twenty-six lookups: each step assigns id before searching,
        // so a break leaves id on the first view not found, e.g. an absent scoreHome with
        // everything earlier present leaves id at R.id.scoreHome, and later views are never
        // searched.
        missingId: {
            id = R.id.containerWrapper;
            FrameLayout containerWrapper = ViewBindings.findChildViewById(rootView, id);
            if (containerWrapper == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.statusSeparator;
            View statusSeparator = ViewBindings.findChildViewById(rootView, id);
            if (statusSeparator == null) {
                break missingId;
            }

            id = R.id.favoriteIcon;
            ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = R.id.teamHomeIcon;
            ImageView teamHomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (teamHomeIcon == null) {
                break missingId;
            }

            id = R.id.teamAwayIcon;
            ImageView teamAwayIcon = ViewBindings.findChildViewById(rootView, id);
            if (teamAwayIcon == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.scoreContainer;
            LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (scoreContainer == null) {
                break missingId;
            }

            id = R.id.scoreHome;
            TextView scoreHome = ViewBindings.findChildViewById(rootView, id);
            if (scoreHome == null) {
                break missingId;
            }

            id = R.id.scoreCentralIcon;
            ImageView scoreCentralIcon = ViewBindings.findChildViewById(rootView, id);
            if (scoreCentralIcon == null) {
                break missingId;
            }

            id = R.id.scoreAway;
            TextView scoreAway = ViewBindings.findChildViewById(rootView, id);
            if (scoreAway == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.penaltyScoreContainer;
            LinearLayout penaltyScoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (penaltyScoreContainer == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.bettingContainer;
            LinearLayout bettingContainer = ViewBindings.findChildViewById(rootView, id);
            if (bettingContainer == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; a different root type
            // throws ClassCastException instead of the missing-view exception.
            return new ExpandableRowBinding((FrameLayout) rootView, containerWrapper, container, constraintLayout, date, status, statusSeparator, favoriteIcon, teamHomeIcon, teamAwayIcon, textView10, textView11, scoreContainer, scoreHome, scoreCentralIcon, scoreAway, textView8, textView7, penaltyScoreContainer, textView6, textView5, textView9, bettingContainer, linearLayout, textView3, textView2, textView1);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // it is reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
