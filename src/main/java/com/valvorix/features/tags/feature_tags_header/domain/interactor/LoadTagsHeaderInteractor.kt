/*
 * Declares one suspending call by tag id that returns an OperationResult of TagHeaderPersonData,
 * matching the result type of TagsHeaderRepository.getPersonHeader.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData

/**
 * Loads the header of a person tag.
 */
interface LoadTagsHeaderInteractor {
    suspend fun execute(tagId: String): OperationResult<TagHeaderPersonData>
}
