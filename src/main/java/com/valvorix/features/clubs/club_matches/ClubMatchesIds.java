/*
 * Holds the view identifiers that the club-matches binding classes pass to
 * ViewBindings.findChildViewById. The fields are not final, so a binding uses whatever value they
 * hold at the moment bind runs.
 */
package com.valvorix.features.clubs.club_matches;

public final class ClubMatchesIds {
    public static int filtersButton = 2131362525;

    public static int fragmentContainer = 2131362292;

    public static int emptyIcon = 2131362915;

    public static int matchesList = 2131362894;

    public static int refreshButton = 2131362794;

    public static int swipeRefresh = 2131362986;

    public static int tabsContainer = 2131362115;
}
