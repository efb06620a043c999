/*
 * Declares a single suspend execute call that maps feed item lists, so callers await it from a
 * coroutine.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.instagram

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Replaces each Instagram item with its fetched embed; items without one are dropped.
 */
interface InstagramInteractor {
    suspend fun execute(items: List<FeedItem>): List<FeedItem>
}
