/*
 * Integer layout IDs for the club feed layout and its shimmer placeholder layout.
 */
package com.valvorix.features.clubs.club_feed;

public final class R$layout {
  public static int clubFeedLayout = 2131558505;
  public static int shimmerPlaceholderLayout = 2131558507;
}
