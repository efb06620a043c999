/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.valvorix.features.feed.feature_feed_post.di;

public abstract class PostsFeedModuleBase {
}
