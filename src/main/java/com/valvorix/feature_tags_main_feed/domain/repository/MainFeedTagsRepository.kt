/*
 * Declares the data calls behind the tags main feed: a player's key statistics for a season and
 * the player's teammates, the player's latest team season and team id, and paged feed loads that
 * either start at a given page or continue one. Every call suspends and returns an
 * OperationResult.
 */
package com.valvorix.feature_tags_main_feed.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.common.common_models.domain.player.TeamSeasonWithTeamIdData
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.feature_tags_main_feed.domain.model.PlayerFeedModel

interface MainFeedTagsRepository {
    suspend fun getPlayerKeyStatisticBySeason(playerId: String, seasonName: String): OperationResult<PlayerKeyStatistic>

    suspend fun getTeammatesWithKeyStats(playerId: String, teamId: String, teamSeason: String): OperationResult<List<PlayerWithKeyStat>>

    suspend fun getCurrentClubLatestTeamSeasonAndTeamIdForPlayer(playerId: String): OperationResult<TeamSeasonWithTeamIdData>

    /**
     * First page of a football team's feed, with its teaser matches and last matches.
     */
    suspend fun reloadFootballTeam(
        playerId: String,
        tagId: String,
        title: String,
        icon: String,
        tagCategoryType: TagCategory,
        page: Int,
    ): OperationResult<PlayerFeedModel>

    /**
     * First page of the feed of any other tag.
     */
    suspend fun reloadNonFootballTeam(
        playerId: String,
        playerName: String,
        playerIcon: String,
        teamId: String,
        categoryType: TagCategory,
        page: Int,
    ): OperationResult<PlayerFeedModel>

    /**
     * Unlike the reload calls, this takes only a category id and the page number, so the caller
     * must track which page comes next.
     */
    suspend fun loadMore(categoryId: String, page: Int): OperationResult<PlayerFeedModel>
}
