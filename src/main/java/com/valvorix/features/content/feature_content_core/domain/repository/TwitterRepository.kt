/*
 * A single suspend lookup yields a general feed item, and callers must await it from a coroutine.
 */
package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Suspend fetch keyed only by the tweet id string; null when nothing could be fetched.
 */
interface TwitterRepository {
    suspend fun fetchTweet(url: String): FeedItem?
}
