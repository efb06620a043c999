/*
 * Declares suspending home content calls. Two take the same sports, settings, counts, refresh and
 * user arguments and return HomeContent wrapped in OperationResult, and one loads a FeedData page
 * by locale, page, size, language and tag.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.models.feed.FeedData

/**
 * Suspending leaderboard queries.
 */
interface LeaderboardSource {

    /**
     * sports is nullable, so a caller may pass null instead of a list.
     */
    suspend fun fetchLeaderboard(sports: List<String>?, settings: String, filterPoolCount: Int, latestCount: Int, refresh: Boolean, user: String): OperationResult<HomeContent>

    suspend fun loadClubMainFeed(locale: String, pageNumber: Int, pageSize: Int, language: String, tagId: String): FeedData

    suspend fun fetchLeaderboardRanking(sports: List<String>?, settings: String, filterPoolCount: Int, latestCount: Int, refresh: Boolean, user: String): OperationResult<HomeContent>
}
