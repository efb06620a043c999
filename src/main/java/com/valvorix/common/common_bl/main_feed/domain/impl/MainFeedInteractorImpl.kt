/*
 * Implements MainFeedUseCase by passing categoryId, page and limit to the injected
 * MainFeedRepository's loadFeed unchanged and returning its result.
 */
package com.valvorix.common.common_bl.main_feed.domain.impl

import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository
import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase

class MainFeedInteractorImpl(
    private val repository: MainFeedRepository,
) : MainFeedUseCase {

    override suspend fun loadFeed(
        categoryId: String,
        page: Int,
        limit: Int,
    ) = repository.loadFeed(categoryId = categoryId, page = page, limit = limit)
}
