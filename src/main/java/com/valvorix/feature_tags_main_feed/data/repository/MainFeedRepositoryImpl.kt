/*
 * Serves the tag main feed by turning calls on a player statistics network source into
 * OperationResult values. The simple lookups (season key statistic, teammates, current club) pass
 * their network call to ResultHandler.handle. The feed reloads and paging call the source directly
 * and map its OperationResult by hand. Each feed request reads the locale code and the stored user
 * first, asks for 25 items and drops null content entries. Reloads attach a TagWithResultsModel
 * describing the tag, while loadMore returns only content and hasMore.
 */
package com.valvorix.feature_tags_main_feed.data.repository

import com.valvorix.common.common_models.domain.player.TeamSeasonWithTeamIdData
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.ContentWithStats
import com.valvorix.core.core_network.source.PlayerStatsSource
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature_tags_main_feed.domain.model.PlayerFeedModel
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedTagsRepository

/**
 * Holds no mutable state of its own, so every call reads settings and the user afresh from the
 * injected sources.
 */
class MainFeedRepositoryImpl(
    private val tagMainFeedNetworkSource: PlayerStatsSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val userDataLocalSource: UserDataSource,
    private val remoteConfigSource: RemoteSettingsRepository,
    private val resultHandler: ResultHandler
) : MainFeedTagsRepository {

    override suspend fun getPlayerKeyStatisticBySeason(
        playerId: String,
        seasonName: String
    ): OperationResult<PlayerKeyStatistic> {
        // The request runs inside resultHandler.handle, and onFailure is then applied to the
        // result with MainFeedRepositoryImplGetPlayerKeyStatisticBySeasonClosure3.
        return resultHandler.handle {
            tagMainFeedNetworkSource.fetchPlayerStats(playerId, seasonName)
        }.onFailure(MainFeedRepositoryImplGetPlayerKeyStatisticBySeasonClosure3)
    }

    override suspend fun getTeammatesWithKeyStats(
        playerId: String,
        teamId: String,
        teamSeason: String
    ): OperationResult<List<PlayerWithKeyStat>> {
        return resultHandler.handle {
            // teamId and teamSeason go out as the tournament id and season. The locale code is
            // read inside the handled block, so that lookup runs under the same handler as the
            // request.
            tagMainFeedNetworkSource.fetchSeasonStats(
                playerId = playerId,
                tournamentId = teamId,
                tournamentSeason = teamSeason,
                settings = settingsLocalSource.getLocaleCode()
            )
        }
    }

    override suspend fun getCurrentClubLatestTeamSeasonAndTeamIdForPlayer(playerId: String): OperationResult<TeamSeasonWithTeamIdData> {
        return resultHandler.handle {
            // The response's currentTeamId becomes teamId and its currentTeamName becomes
            // seasonId.
            tagMainFeedNetworkSource.fetchStatsByPlayer(playerId).let { TeamSeasonWithTeamIdData(teamId = it.currentTeamId, seasonId = it.currentTeamName) }
        }.onFailure(MainFeedRepositoryImplGetCurrentClubLatestTeamSeasonAndTeamIdForPlayerClosure3)
    }

    // The page argument is not used; the first page is always requested.
    override suspend fun reloadFootballTeam(
        playerId: String,
        tagId: String,
        title: String,
        icon: String,
        tagCategoryType: TagCategory,
        page: Int
    ): OperationResult<PlayerFeedModel> {
        // The stored user is passed to the request as its token argument.
        val settings = settingsLocalSource.getLocaleCode()
        val userToken = userDataLocalSource.getUser()
        // The when covers only Success and Error, so OperationResult must have exactly these two
        // subtypes for it to compile as an expression.
        return when (
            val result = tagMainFeedNetworkSource.fetchMatchStats(
                playerId = playerId,
                mainTeamId = tagId,
                settings = settings,
                take = 25,
                page = 1,
                maxLevel = maxItems,
                token = userToken
            )
        ) {
            is OperationResult.Success -> {
                // Only MatchResultState entries of lastMatchesStat become the tag's posts. For
                // example, three entries of which one has another type yield two posts.
                result.value.toFeedResult(
                    toTag(
                        tagId = tagId,
                        title = title,
                        icon = icon,
                        posts = result.value.lastMatchesStat.filterIsInstance<MatchResultState>(),
                        tagCategoryType = tagCategoryType,
                    )
                )
            }
            is OperationResult.Error -> {
                // The error is wrapped anew because the success type here is PlayerFeedModel, not
                // the source's type.
                OperationResult.Error(result.error)
            }
        }
    }

    // The page argument is not used; the first page is always requested.
    override suspend fun reloadNonFootballTeam(
        playerId: String,
        playerName: String,
        playerIcon: String,
        teamId: String,
        categoryType: TagCategory,
        page: Int
    ): OperationResult<PlayerFeedModel> {
        val settings = settingsLocalSource.getLocaleCode()
        val userToken = userDataLocalSource.getUser()
        // This ranking request carries no team id, and teamId serves only as the tag id; no posts
        // are passed, so the tag's posts stay empty.
        return when (
            val result = tagMainFeedNetworkSource.fetchStatsRanking(
                playerId = playerId,
                settings = settings,
                take = 25,
                page = 1,
                token = userToken
            )
        ) {
            is OperationResult.Success -> {
                result.value.toFeedResult(
                    toTag(
                        tagId = teamId,
                        title = playerName,
                        icon = playerIcon,
                        tagCategoryType = categoryType
                    )
                )
            }
            is OperationResult.Error -> {
                OperationResult.Error(result.error)
            }
        }
    }

    /**
     * categoryId is sent as the ranking request's playerId and page is forwarded as given, so page
     * 2 follows the first page that the reloads fetch.
     */
    override suspend fun loadMore(categoryId: String, page: Int): OperationResult<PlayerFeedModel> {
        val settings = settingsLocalSource.getLocaleCode()
        val userToken = userDataLocalSource.getUser()
        return when (
            val result = tagMainFeedNetworkSource.fetchStatsRanking(
                playerId = categoryId,
                settings = settings,
                take = 25,
                page = page,
                token = userToken
            )
        ) {
            is OperationResult.Success -> {
                // The tag argument is left out, so PlayerFeedModel's own default for it applies.
                OperationResult.Success(
                    PlayerFeedModel(
                        content = result.value.content.filterNotNull(),
                        hasMore = result.value.hasMore
                    )
                )
            }
            is OperationResult.Error -> OperationResult.Error(result.error)
        }
    }

    /**
     * posts defaults to an empty list, which the non-football reload relies on by not passing it.
     */
    private fun toTag(
        tagId: String,
        title: String,
        icon: String,
        posts: List<MatchResultState> = emptyList(),
        tagCategoryType: TagCategory
    ): TagWithResultsModel {
        return TagWithResultsModel(tagId, title, icon, tagCategoryType, posts)
    }

    /**
     * Always returns Success. Null content entries are dropped, and hasMore is copied from the
     * response.
     */
    private fun ContentWithStats.toFeedResult(tag: TagWithResultsModel): OperationResult<PlayerFeedModel> {
        return OperationResult.Success(PlayerFeedModel(content.filterNotNull(), hasMore, tag))
    }

    private companion object {
        /**
         * Sent as maxLevel, and only on the football reload.
         */
        private const val maxItems = 8
    }
}
