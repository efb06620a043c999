package com.valvorix.common.common_bl.news.domain;

import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent;
import kotlin.coroutines.Continuation;

/**
 * News data access backing both news use cases.
 */
public interface NewsRepository {

    /**
     * Paging arguments are forwarded unchanged from the page loader.
     */
    Object loadNewsFeed(int page, int pageSize, Continuation continuation);

    /**
     * Keyed by the same intent type the detail loader takes.
     */
    Object saveNews(MultipleTagNewsIntent multipleTagNewsIntent, Continuation continuation);
}
