/*
 * Holds the integer layout resource IDs for this feature's three layouts.
 */
package com.valvorix.features.feature_comments.feature_comments_impl;

public final class R$layout {
   public static int commentItem = 2131558564;
   public static int commentsFragment = 2131558510;
   public static int commentsHeader = 2131558511;
}
