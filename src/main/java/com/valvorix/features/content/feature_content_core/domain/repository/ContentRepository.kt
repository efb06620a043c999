/*
 * The fetch returns the same model type it takes, so a caller can put the fetched Instagram model
 * where the input item stood.
 */
package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.InstagramModel

/**
 * Suspend fetch keyed by an Instagram item; null when nothing could be fetched.
 */
interface ContentRepository {
    suspend fun fetchContent(item: InstagramModel): InstagramModel?
}
