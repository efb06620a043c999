/*
 * Integer view ids used by the club app team screen's layout.
 */
package com.valvorix.features.clubs.club_app_team;

public final class R$id {
    public static int logo = 2131362794;
    public static int pager = 2131362811;
    public static int shareButton = 2131362915;
    public static int tabLayout = 2131363037;
}
