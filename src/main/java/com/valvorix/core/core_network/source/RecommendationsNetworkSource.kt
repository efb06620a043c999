/*
 * Declares one suspending call that turns a query string into a SearchResponse.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.SearchResponse

interface RecommendationsNetworkSource {

    suspend fun getRecommendations(query: String): SearchResponse
}
