/*
 * Reads the saved sports list, wrapped in an OperationResult.
 */
package com.valvorix.features.feed.feature_feed_post.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport

interface PostsSettingsRepository {
    suspend fun loadSavedSports(): OperationResult<List<Sport>>
}
