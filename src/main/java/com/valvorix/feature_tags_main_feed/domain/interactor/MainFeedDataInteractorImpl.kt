/*
 * Fulfils a tag subscription by returning, unchanged, the repository's list of a player's
 * teammates with their key statistics.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedTagsRepository

public class MainFeedDataInteractorImpl(
    private val mainFeedRepository: MainFeedTagsRepository,
) : TagSubscriptionInteractor {
    override suspend fun subscribeToTag(
        id: String,
        ownerId: String,
        subjectId: String,
    ): OperationResult<List<PlayerWithKeyStat>> {
        // Parameters map by position: id becomes the player id, ownerId the team id and subjectId
        // the team season.
        return mainFeedRepository.getTeammatesWithKeyStats(
            playerId = id,
            teamId = ownerId,
            teamSeason = subjectId
        )
    }
}
