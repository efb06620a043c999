/*
 * Plain integer view IDs for the club feed's layouts, kept in mutable static fields; the binding
 * classes look up child views by these same names through R.id.
 */
package com.valvorix.features.clubs.club_feed;

public final class R$id {
  /**
   * ClubFeedMainBinding needs appBar, collapsingToolbar, coordinator, fragmentContainer,
   * logoImage, shareImage, tabLayout, viewPager and viewStub.
   */
  public static int appBar = 2131361944;
  public static int collapsingToolbar = 2131362118;
  /**
   * ClubFeedLayoutBinding needs toolbarInclude, contentInclude and shimmerInclude, each the root
   * of an included sub-layout.
   */
  public static int toolbarInclude = 2131362147;
  public static int coordinator = 2131362150;
  public static int contentInclude = 2131362231;
  public static int fragmentContainer = 2131362292;
  /**
   * ShimmerPlaceholderBinding needs all seventeen placeholderView IDs and checks them in numeric
   * name order.
   */
  public static int placeholderView1 = 2131362426;
  public static int placeholderView2 = 2131362427;
  public static int placeholderView3 = 2131362451;
  public static int placeholderView4 = 2131362452;
  public static int placeholderView5 = 2131362464;
  public static int placeholderView6 = 2131362465;
  public static int shimmerInclude = 2131362511;
  public static int logoImage = 2131362794;
  public static int shareImage = 2131362915;
  public static int tabLayout = 2131363116;
  public static int placeholderView7 = 2131363180;
  public static int placeholderView8 = 2131363181;
  public static int placeholderView9 = 2131363182;
  public static int placeholderView10 = 2131363238;
  public static int placeholderView11 = 2131363239;
  public static int placeholderView12 = 2131363240;
  public static int placeholderView13 = 2131363286;
  public static int placeholderView14 = 2131363287;
  public static int placeholderView15 = 2131363288;
  public static int placeholderView16 = 2131363310;
  public static int placeholderView17 = 2131363328;
  public static int viewPager = 2131363357;
  public static int viewStub = 2131363358;
}
