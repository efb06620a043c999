/*
 * Holds one static int view id per named view, and the binding classes in this package look up
 * views under R.id entries with these same names. The fields are static but not final, so they are
 * not compile-time constants and each read takes the current value.
 */
package com.valvorix.features.tag.feature_tags_main;

public final class R$id {
  public static int appBarLayout = 2131361944;

  public static int collapsingToolbarLayout = 2131362118;

  public static int coordinatorLayout = 2131362150;

  public static int divider = 2131363120;

  public static int fragmentContainer = 2131362294;

  public static int headerInclude = 2131362511;

  public static int imageOne = 2131362846;

  public static int imageThree = 2131362946;

  public static int imageTwo = 2131362915;

  public static int overlayView = 2131363325;

  public static int placeholderEight = 2131363035;

  public static int placeholderEleven = 2131363040;

  public static int placeholderFive = 2131363032;

  public static int placeholderFour = 2131363031;

  public static int placeholderNine = 2131363038;

  /**
   * placeholderOne through placeholderTwelve name the twelve children that
   * ShimmerPlaceholderBinding requires.
   */
  public static int placeholderOne = 2131362515;

  public static int placeholderSeven = 2131363034;

  public static int placeholderSix = 2131363033;

  public static int placeholderTen = 2131363039;

  public static int placeholderThree = 2131363013;

  public static int placeholderTwelve = 2131363109;

  public static int placeholderTwo = 2131362863;

  public static int shadowView = 2131363324;

  public static int tabLayout = 2131363116;

  public static int titleText = 2131363150;

  public static int viewPager = 2131363357;

  public static int viewStub = 2131363358;
}
