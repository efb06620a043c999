/*
 * Domain contract for the tag screen's data. reloadData takes a tag id model and returns a flow of
 * OperationResult wrapping the tag model.
 */
package com.valvorix.features.tags.feature_tags_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import kotlinx.coroutines.flow.Flow

/**
 * Loads the tag that a tag screen shows; each collection emits one result.
 */
interface TagsMainInteractor {

    fun reloadData(tagIdModel: TagIdModel): Flow<OperationResult<TagModel>>
}
