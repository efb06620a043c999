/*
 * Holds layout identifiers for the club-matches screens as static, non-final ints, so each is read
 * at the time it is used.
 */
package com.valvorix.features.clubs.club_matches;

public final class R$layout {
    public static int fragmentClubMatchesLayout = 2131558508;

    public static int fragmentClubMatchesListLayout = 2131558509;

    public static int itemFiltersLayout = 2131558586;

    public static int itemMatchLayout = 2131558584;

    public static int itemTableLayout = 2131558585;
}
