package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.SearchResponse

/**
 * Tags recommended on the search screen, grouped by their type.
 */
interface RecommendationsNetworkSource {
    suspend fun loadTagsRecommendations(query: String): SearchResponse
}
