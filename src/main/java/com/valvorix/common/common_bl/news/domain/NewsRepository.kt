package com.valvorix.common.common_bl.news.domain

import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent

/**
 * News data access backing both news use cases.
 */
interface NewsRepository {

    /**
     * Paging arguments are forwarded unchanged from the page loader.
     */
    suspend fun loadNewsFeed(page: Int, pageSize: Int): Any?

    /**
     * Keyed by the same intent type the detail loader takes.
     */
    suspend fun saveNews(multipleTagNewsIntent: MultipleTagNewsIntent): Any?
}
