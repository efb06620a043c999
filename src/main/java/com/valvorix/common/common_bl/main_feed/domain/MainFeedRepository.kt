package com.valvorix.common.common_bl.main_feed.domain


/**
 * Same signature as the use case; the use case is built on top of this repository.
 */
interface MainFeedRepository {

    suspend fun loadFeed(timeZone: String, pageNumber: Int, pageSize: Int): Any?

}
