/*
 * Data layer contract behind the tag screen. Both lookups suspend, take the locale the tag is
 * requested in, and wrap the tag model in an OperationResult.
 */
package com.valvorix.features.tags.feature_tags_main.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagModel
import java.util.Locale

/**
 * Loads a tag's short information, looked up either by its id or by its HRU.
 */
interface TagsMainRepository {

    suspend fun getTagById(id: String, locale: Locale): OperationResult<TagModel>

    suspend fun getTagByHru(hru: String, locale: Locale): OperationResult<TagModel>
}
