/*
 * Empty abstract class: it has no members and cannot be instantiated directly.
 */
package com.valvorix.feature_tags_main_feed.di;

public abstract class TagsMainFeedModule {
}
