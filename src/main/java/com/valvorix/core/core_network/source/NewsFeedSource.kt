/*
 * Declares suspending news calls. Three return HomeContent wrapped in OperationResult and are
 * driven by limit, page and locale style arguments, while fetchNewsDetails and submitNewsComment
 * take a token and return NewsData.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.core.core_network.models.news.NewsData

/**
 * Suspending news feed queries with tag lists and flags.
 */
interface NewsFeedSource {

    /**
     * isLatestFirst and isFirstPage may be null, leaving those choices unset, while
     * shouldClearCache and forceReload must always be given.
     */
    suspend fun fetchNewsFeedPage(sportsId: List<String>?, query: String?, locale: String?, limit: Int, page: Int, shouldClearCache: Boolean, forceReload: Boolean, isLatestFirst: Boolean?, isFirstPage: Boolean?): OperationResult<HomeContent>

    /**
     * Takes the same arguments as fetchNewsFeedPage without query, and locale is non-null here.
     */
    suspend fun fetchNewsFiltered(sportsId: List<String>?, locale: String, limit: Int, page: Int, shouldClearCache: Boolean, forceReload: Boolean, isLatestFirst: Boolean?, isFirstPage: Boolean?): OperationResult<HomeContent>

    suspend fun fetchNewsDetails(token: String, pageSize: Int, pageNumber: Int): NewsData

    suspend fun fetchNewsByTag(tag: String, locale: String, limit: Int, club: String): OperationResult<HomeContent>

    suspend fun submitNewsComment(intent: MultipleTagNewsIntent, token: String): NewsData
}
