/*
 * Binds match_widget, whose LinearLayout root holds ten TextViews for the match details. Unlike
 * the other bindings here, it has only the three-argument inflate. Its bind throws as soon as a
 * lookup fails instead of breaking out of a labelled block, with the same message. The root is
 * also exposed as matchContainer, so rootView and matchContainer are always the same object.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * The match widget row: title, date and stadium, the two line-ups, goals, cards and penalties, and
 * the broadcast and statistics links. Generated-style binding for layout match_widget.xml.
 */
public final class MatchWidgetBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same instance as matchContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the cast root to it, so it is set for any
     * LinearLayout-rooted match_widget, even one without a view of that id.
     */
    @NonNull
    public final LinearLayout matchContainer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStadium;

    @NonNull
    public final TextView tvHomeLineup;

    @NonNull
    public final TextView tvAwayLineup;

    @NonNull
    public final TextView tvGoals;

    @NonNull
    public final TextView tvCards;

    @NonNull
    public final TextView tvNames;

    @NonNull
    public final TextView tvTextBroadcast;

    @NonNull
    public final TextView tvStatistics;

    /**
     * Takes the root twice, once as rootView and once as matchContainer; bind passes the same
     * object to both.
     */
    private MatchWidgetBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout matchContainer,
            @NonNull TextView tvTitle,
            @NonNull TextView tvDate,
            @NonNull TextView tvStadium,
            @NonNull TextView tvHomeLineup,
            @NonNull TextView tvAwayLineup,
            @NonNull TextView tvGoals,
            @NonNull TextView tvCards,
            @NonNull TextView tvNames,
            @NonNull TextView tvTextBroadcast,
            @NonNull TextView tvStatistics
    ) {
        this.rootView = rootView;
        this.matchContainer = matchContainer;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvStadium = tvStadium;
        this.tvHomeLineup = tvHomeLineup;
        this.tvAwayLineup = tvAwayLineup;
        this.tvGoals = tvGoals;
        this.tvCards = tvCards;
        this.tvNames = tvNames;
        this.tvTextBroadcast = tvTextBroadcast;
        this.tvStatistics = tvStatistics;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate entry point; pass null and false to get a detached view. The root is added
     * by hand, so the binding's root is the inflated view. A true attachToParent with a null
     * parent throws in addView.
     */
    @NonNull
    public static MatchWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchWidgetBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first miss. If tvGoals and tvCards were both
        // absent, the message would name tvGoals, and tvCards would never be searched.
        int id;
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            // getResourceName gives text such as package:id/tvTitle, so the error names the absent
            // view rather than its number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvStadium;
        TextView tvStadium = ViewBindings.findChildViewById(rootView, id);
        if (tvStadium == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvHomeLineup;
        TextView tvHomeLineup = ViewBindings.findChildViewById(rootView, id);
        if (tvHomeLineup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvAwayLineup;
        TextView tvAwayLineup = ViewBindings.findChildViewById(rootView, id);
        if (tvAwayLineup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvGoals;
        TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
        if (tvGoals == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvCards;
        TextView tvCards = ViewBindings.findChildViewById(rootView, id);
        if (tvCards == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvNames;
        TextView tvNames = ViewBindings.findChildViewById(rootView, id);
        if (tvNames == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvTextBroadcast;
        TextView tvTextBroadcast = ViewBindings.findChildViewById(rootView, id);
        if (tvTextBroadcast == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvStatistics;
        TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
        if (tvStatistics == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast is unchecked and comes after all ten lookups, so a root that is not a
        // LinearLayout is reported only once every TextView has been found.
        LinearLayout matchContainer = (LinearLayout) rootView;
        // The same cast root fills both the private root and the public matchContainer field.
        return new MatchWidgetBinding(matchContainer, matchContainer, tvTitle, tvDate, tvStadium, tvHomeLineup, tvAwayLineup, tvGoals, tvCards, tvNames, tvTextBroadcast, tvStatistics);
    }
}
