/*
 * Declares one suspend call from a feed item list to a feed item list, so it must be called from a
 * coroutine.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Replaces each Facebook iframe with its fetched embed; items without one are dropped.
 */
interface FacebookInteractor {
    suspend fun resolveFacebookEmbeds(list: List<FeedItem>): List<FeedItem>
}
