/*
 * Holds integer view IDs for this feature's layouts; the binding classes look up each child view
 * by these IDs and report a missing one by its resource name.
 */
package com.valvorix.features.feature_comments.feature_comments_impl;

public final class R$id {
   public static int actionIcon = 2131362434;
   public static int authorName = 2131363143;
   public static int backButton = 2131361979;
   public static int bodyText = 2131363292;
   public static int dateText = 2131363174;
   public static int recyclerView = 2131362886;
   public static int replyButton = 2131362026;
   public static int swipeRefresh = 2131362986;
   public static int tabLayout = 2131363116;
   public static int toolbar = 2131362370;
   public static int viewPager = 2131363357;
}
