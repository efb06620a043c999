/*
 * Binds the common_delegates_profile_card layout, a ConstraintLayout with a home and an away side,
 * each a logo and two texts, plus score, penalty, live minute, status and date texts. inflate
 * creates the tree and passes its root to bind, which resolves eleven ids in declaration order and
 * throws a NullPointerException naming the first missing one. Code written against
 * MatchShortTeaserItemBinding uses this class, since that name is only an alias for it.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

/**
 * A short match teaser card: two teams with logos, score or date, and the match status.
 * Generated-style binding for layout common_delegates_profile_card.xml.
 */
public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView teamHomeLogo;

    /**
     * textView8 and textView6 keep generic ids; they follow teamHomeLogo and teamAwayLogo
     * respectively, but only the layout says what each displays.
     */
    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView teamHomeNameSecond;

    @NonNull
    public final ImageView teamAwayLogo;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView teamAwayNameSecond;

    /**
     * score, penalty, liveMinute, status and date are all required by bind, so every one must stay
     * in the layout even when a given match state leaves it hidden or blank.
     */
    @NonNull
    public final TextView score;

    @NonNull
    public final TextView penalty;

    @NonNull
    public final TextView liveMinute;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView date;

    /**
     * Eleven views are passed positionally; the call in bind must follow this order, because
     * swapping home and away fields compiles and shows the wrong team.
     */
    private ProfileCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView teamHomeLogo,
            @NonNull TextView textView8,
            @NonNull TextView teamHomeNameSecond,
            @NonNull ImageView teamAwayLogo,
            @NonNull TextView textView6,
            @NonNull TextView teamAwayNameSecond,
            @NonNull TextView score,
            @NonNull TextView penalty,
            @NonNull TextView liveMinute,
            @NonNull TextView status,
            @NonNull TextView date
    ) {
        this.rootView = rootView;
        this.teamHomeLogo = teamHomeLogo;
        this.textView8 = textView8;
        this.teamHomeNameSecond = teamHomeNameSecond;
        this.teamAwayLogo = teamAwayLogo;
        this.textView6 = textView6;
        this.teamAwayNameSecond = teamAwayNameSecond;
        this.score = score;
        this.penalty = penalty;
        this.liveMinute = liveMinute;
        this.status = status;
        this.date = date;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no layout params from one and is not attached.
     */
    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the card's own root for bind; a given parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.common_delegates_profile_card, parent, false);
        // Attaching is opt-in and calls addView on parent directly, so it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id first, so a break leaves id on the missing view, e.g. an absent
        // penalty with the first seven found leaves id at R.id.penalty, and liveMinute, status and
        // date are never searched.
        missingId: {
            id = R.id.teamHomeLogo;
            ImageView teamHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (teamHomeLogo == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.teamHomeNameSecond;
            TextView teamHomeNameSecond = ViewBindings.findChildViewById(rootView, id);
            if (teamHomeNameSecond == null) {
                break missingId;
            }

            id = R.id.teamAwayLogo;
            ImageView teamAwayLogo = ViewBindings.findChildViewById(rootView, id);
            if (teamAwayLogo == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.teamAwayNameSecond;
            TextView teamAwayNameSecond = ViewBindings.findChildViewById(rootView, id);
            if (teamAwayNameSecond == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.penalty;
            TextView penalty = ViewBindings.findChildViewById(rootView, id);
            if (penalty == null) {
                break missingId;
            }

            id = R.id.liveMinute;
            TextView liveMinute = ViewBindings.findChildViewById(rootView, id);
            if (liveMinute == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // Casting assumes a ConstraintLayout root; the same holder serves every alias of this
            // class.
            return new ProfileCardBinding((ConstraintLayout) rootView, teamHomeLogo, textView8, teamHomeNameSecond, teamAwayLogo, textView6, teamAwayNameSecond, score, penalty, liveMinute, status, date);
        }
        // getResourceName is reached only after a break and turns the numeric id into its readable
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
