/*
 * Declares the screen-facing feed call, with the same parameters and result type as
 * MainFeedRepository.loadFeed.
 */
package com.valvorix.common.common_bl.main_feed.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.FeedData

interface MainFeedUseCase {

    /**
     * One page of the main feed of a tag.
     */
    suspend fun loadFeed(categoryId: String, page: Int, limit: Int): OperationResult<FeedData>
}
