package com.valvorix.features.feed.feature_feed_main.domain.repository;

import com.valvorix.common.common_models.domain.Sport;

import kotlin.coroutines.c;

/**
 * Suspend-style loading. The trailing continuation parameter is the coroutine continuation, and
 * the result comes back as Object.
 */
public interface MainFeedRepository {
    Object loadFeed(Sport sport, boolean refresh, c continuation);

    /**
     * Paged variant of loadFeed with the page index first. The sport and refresh arguments keep
     * the same order as in loadFeed.
     */
    Object loadFeedPage(int page, Sport sport, boolean refresh, c continuation);
}
