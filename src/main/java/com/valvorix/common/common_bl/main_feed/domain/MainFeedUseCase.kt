package com.valvorix.common.common_bl.main_feed.domain


/**
 * Suspending entry point: the trailing continuation means the result may be delivered
 * asynchronously.
 */
interface MainFeedUseCase {

    suspend fun loadFeed(timeZone: String, pageNumber: Int, pageSize: Int): Any?

}
