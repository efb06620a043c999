package com.valvorix.features.content.feature_content_news.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Interface for fetching news data from the data source.
 */
public interface NewsRepository {

    /**
     * Suspending fetch seen from Java: the result comes back through the continuation or as the
     * returned object.
     */
    Object fetchNews(String url, String userId, String query, Continuation<?> $completion);
}
