/*
 * Layout resource id for the club app team fragment.
 */
package com.valvorix.features.clubs.club_app_team;

public final class R$layout {
    public static int fragmentClubAppTeam = 2131558504;
}
