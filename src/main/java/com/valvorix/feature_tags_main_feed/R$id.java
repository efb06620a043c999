/*
 * Holds one int id per named view, read by code that finds views by these names; the fields are
 * static but not final, so they can be reassigned at run time.
 */
package com.valvorix.feature_tags_main_feed;

public final class R$id {
  public static int main_feed = 0x7f0a00b9;

  public static int pager_main_feed = 0x7f0a01dd;

  public static int pos_top = 0x7f0a01de;

  public static int profile_cover = 0x7f0a0267;

  public static int progress_bar = 0x7f0a03cd;

  public static int step_group = 0x7f0a0415;

  public static int step_img = 0x7f0a0474;

  public static int step_number = 0x7f0a0475;

  public static int step_title = 0x7f0a04e5;

  public static int toolbarEditor = 0x7f0a0525;
}
