/*
 * Declares one suspend call that takes a list of feed items and returns a new list, so callers
 * await it from a coroutine.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Resolves the embeds of a structured body list.
 */
interface ListInteractor {
    suspend fun resolveEmbeds(list: List<FeedItem>): List<FeedItem>
}
