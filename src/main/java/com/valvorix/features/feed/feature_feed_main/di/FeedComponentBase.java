/*
 * Declares an empty abstract class with no members for subclasses to inherit.
 */
package com.valvorix.features.feed.feature_feed_main.di;

public abstract class FeedComponentBase {
}
