/*
 * Layout resource IDs; layoutPostsItem is the layout that PostsItemBinding.inflate inflates.
 */
package com.valvorix.features.feed.feature_feed_posts;

public final class R$layout {

    public static int layoutPostsFeed = 2131558520;

    public static int layoutPostsItem = 2131558669;
}
