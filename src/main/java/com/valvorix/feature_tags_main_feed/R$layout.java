/*
 * Holds one int id per layout resource name; like the view ids, these fields are static but not
 * final.
 */
package com.valvorix.feature_tags_main_feed;

public final class R$layout {
  public static int fragment_fixed_tags_main_feed = 0x7f0d0106;

  public static int fragment_main_feed_tags_with_draft = 0x7f0d0107;

  public static int fragment_post_editor = 0x7f0d0138;

  public static int layout_step = 0x7f0d0144;

  public static int pager_item = 0x7f0d0145;
}
