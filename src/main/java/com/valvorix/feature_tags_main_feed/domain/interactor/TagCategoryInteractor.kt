/*
 * Declares one suspend load by tag id and category whose result is an untyped List<Any>, so
 * callers must check each element's type.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory

interface TagCategoryInteractor {
    /**
     * Teaser matches of the tag, picked by its category.
     */
    suspend fun loadTagsByCategory(tagId: String, tagCategory: TagCategory): OperationResult<List<Any>>
}
