/*
 * Declares one suspending call by tag id that returns an OperationResult of
 * TagHeaderTournamentData, matching the result type of TagsHeaderRepository.getTournamentHeader.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData

/**
 * Loads the header of a tournament tag.
 */
interface UnfollowTagInteractor {
    suspend fun execute(tagId: String): OperationResult<TagHeaderTournamentData>
}
