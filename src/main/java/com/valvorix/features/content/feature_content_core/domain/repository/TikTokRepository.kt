/*
 * The fetch takes an iframe model but returns a general feed item, so the fetched result need not
 * be an iframe at all.
 */
package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel

/**
 * Suspend fetch keyed by a TikTok iframe item; null when nothing could be fetched.
 */
interface TikTokRepository {
    suspend fun fetchTikTokContent(item: IframeModel): FeedItem?
}
