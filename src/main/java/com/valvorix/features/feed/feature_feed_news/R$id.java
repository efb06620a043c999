/*
 * Empty holder class with no members, so no id field can be read from it.
 */
package com.valvorix.features.feed.feature_feed_news;

public final class R$id {}
