package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed;

import com.valvorix.common.common_models.domain.Sport;
import com.valvorix.common.common_models.domain.tags.TagCategory;

import kotlinx.coroutines.flow.c;

/**
 * Exposes the news feed as a stream rather than as a single load.
 */
public interface NewsFeedFlowInteractor {
    c newsFeedFlow();

    /**
     * Takes the same filter parameters, in the same order, as NewsFeedLoader.loadNews. Keep the
     * two in step.
     */
    c newsFeedFlowFor(Sport sport, String tagId, TagCategory tagCategory, String filterId, String filterType, String filterValue);
}
