/*
 * Fulfils the unfollow-tag interactor by forwarding the id unchanged to the repository's
 * tournament header lookup and returning the result of that suspend call.
 */
package com.valvorix.features.tags.feature_tags_header.data.interactor

import com.valvorix.features.tags.feature_tags_header.domain.interactor.UnfollowTagInteractor
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository

internal class TournamentHeaderInteractorImpl(
    private val repository: TagsHeaderRepository
) : UnfollowTagInteractor {
    override suspend fun execute(id: String) = repository.getTournamentHeader(id)
}
