/*
 * Fulfils the load-tags-header interactor by passing the id unchanged to the repository's person
 * header lookup and returning its result, adding no logic of its own.
 */
package com.valvorix.features.tags.feature_tags_header.data.interactor

import com.valvorix.features.tags.feature_tags_header.domain.interactor.LoadTagsHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository

internal class PersonHeaderInteractorImpl(
    private val repository: TagsHeaderRepository
) : LoadTagsHeaderInteractor {
    override suspend fun execute(id: String) = repository.getPersonHeader(id)
}
