/*
 * Three suspending lookups by id, one per tag kind, each returning its header type inside an
 * OperationResult. FollowTagInteractor, LoadTagsHeaderInteractor and UnfollowTagInteractor return
 * these same three result types, one apiece.
 */
package com.valvorix.features.tags.feature_tags_header.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData

/**
 * Header data of person, team and tournament tags, in the current locale.
 */
interface TagsHeaderRepository {
    suspend fun getPersonHeader(id: String): OperationResult<TagHeaderPersonData>

    suspend fun getTeamHeader(id: String): OperationResult<TagHeaderTeamData>

    suspend fun getTournamentHeader(id: String): OperationResult<TagHeaderTournamentData>
}
