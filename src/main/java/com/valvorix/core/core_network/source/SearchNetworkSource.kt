package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult

/**
 * Tag search by a typed pattern.
 */
interface SearchNetworkSource {
    suspend fun searchTag(pattern: String, locale: String?): OperationResult<SearchResult>
}
