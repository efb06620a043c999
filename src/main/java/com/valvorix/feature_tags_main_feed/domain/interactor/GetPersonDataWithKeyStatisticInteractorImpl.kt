/*
 * Loads details for a player tag in two repository steps. The first step yields a model that
 * carries a season id. The second step fetches key statistics for that season, which are then
 * paired with the model in a PersonDataWithKeyStatistic.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.PersonDataWithKeyStatistic
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedTagsRepository

public class GetPersonDataWithKeyStatisticInteractorImpl(
    private val mainFeedRepository: MainFeedTagsRepository,
) : TagDetailsInteractor {

    /**
     * The tag object id serves as the player id in both calls, and the season name sent is the
     * seasonId of the first step's model.
     */
    override suspend fun loadTagDetails(tagObjectId: String): OperationResult<PersonDataWithKeyStatistic> {
        return mainFeedRepository
            .getCurrentClubLatestTeamSeasonAndTeamIdForPlayer(playerId = tagObjectId)
            .filter { tag -> tag.seasonId.isEmpty() }
            .flatMapSuspend { model ->
                mainFeedRepository
                    .getPlayerKeyStatisticBySeason(playerId = tagObjectId, seasonName = model.seasonId)
                    .map { rankStatistic -> PersonDataWithKeyStatistic(rankStatistic, model) }
            }
    }
}
