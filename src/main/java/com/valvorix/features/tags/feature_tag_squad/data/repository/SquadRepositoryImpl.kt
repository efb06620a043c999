/*
 * Sends each squad request to a CommentSource call inside ResultHandler.handle, so the network
 * outcome reaches the caller as an OperationResult<Any> rather than as a thrown error. Every
 * method chains onFailure to log the error through Logger. The class keeps no state between calls,
 * so the methods can be called in any order.
 */
package com.valvorix.features.tags.feature_tag_squad.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository

class SquadRepositoryImpl(
    private val networkSource: CommentSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : SquadRepository {
    /**
     * The nullable year and tournamentWithSeason are passed on as they are, so a null here is
     * handed straight to the source call.
     */
    override suspend fun loadTeamSquadStatistics(
        id: String,
        year: Int?,
        tournamentWithSeason: String?,
    ): OperationResult<Any> = resultHandler
        .handle {
            // This runs inside the handled block, so the settings read happens again on each call,
            // just before the network request.
            val currentSeason = settingsLocalSource.getLocaleCode()
            networkSource.fetchCommentReplies(
                seasonId = id,
                tournamentWithSeason = tournamentWithSeason,
                league = year,
                season = currentSeason,
            )
        }
        .onFailure {
            Logger.logError(it)
        }

    /**
     * Only two values are sent here, with season going to tournamentWithSeason and nothing read
     * from settings.
     */
    override suspend fun loadTeamLoanPlayers(id: String, season: String): OperationResult<Any> =
        resultHandler
            .handle {
                networkSource.fetchComments(
                    seasonId = id,
                    tournamentWithSeason = season,
                )
            }
            .onFailure {
                Logger.logError(it)
            }

    override suspend fun loadTeamLineUpList(
        id: String,
        season: String,
        year: String,
    ): OperationResult<Any> = resultHandler
        .handle {
            // The three strings go through unchanged, with year sent as matchId.
            networkSource.postComment(
                seasonId = id,
                tournamentWithSeason = season,
                matchId = year,
            )
        }
        .onFailure {
            Logger.logError(it)
        }
}
