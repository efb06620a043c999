/*
 * Declares one suspending call that takes a FeedIntent and a token string and returns a String.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.FeedIntent

/**
 * Suspending cursor-paged item fetch driven by a FeedIntent.
 */
interface ItemSource {

    suspend fun fetchItems(intent: FeedIntent, token: String): String
}
