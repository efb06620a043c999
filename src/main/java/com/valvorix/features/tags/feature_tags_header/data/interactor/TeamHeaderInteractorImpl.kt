/*
 * Fulfils the follow-tag interactor by forwarding the id unchanged to the repository's team header
 * lookup and returning the result of that suspend call.
 */
package com.valvorix.features.tags.feature_tags_header.data.interactor

import com.valvorix.features.tags.feature_tags_header.domain.interactor.FollowTagInteractor
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository

internal class TeamHeaderInteractorImpl(
    private val repository: TagsHeaderRepository
) : FollowTagInteractor {
    override suspend fun execute(id: String) = repository.getTeamHeader(id)
}
