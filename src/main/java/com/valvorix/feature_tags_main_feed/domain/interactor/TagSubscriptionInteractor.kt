/*
 * Declares one suspend call that takes three string ids and returns PlayerWithKeyStat entries, the
 * same result type as MainFeedTagsRepository.getTeammatesWithKeyStats.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat

interface TagSubscriptionInteractor {
    /**
     * Teammates of the player in the given team season, each with a key statistic.
     */
    suspend fun subscribeToTag(id: String, ownerId: String, subjectId: String): OperationResult<List<PlayerWithKeyStat>>
}
