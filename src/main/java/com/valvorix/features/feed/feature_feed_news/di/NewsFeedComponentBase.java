package com.valvorix.features.feed.feature_feed_news.di;

/**
 * Empty abstract class with no members, carrying no state or behaviour.
 */
public abstract class NewsFeedComponentBase {
}
