package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed;

import com.valvorix.common.common_models.domain.Sport;
import com.valvorix.common.common_models.domain.tags.TagCategory;

import kotlin.coroutines.Continuation;

/**
 * Loads one batch of news for a sport, narrowed by an optional tag and filter.
 */
public interface NewsFeedLoader {
    /**
     * Suspending call. The result comes back through continuation, and the returned Object may be
     * a suspension marker rather than the result.
     */
    Object loadNews(Sport sport, String tagId, TagCategory tagCategory, String filterId, String filterType, String filterValue, Continuation continuation);
}
