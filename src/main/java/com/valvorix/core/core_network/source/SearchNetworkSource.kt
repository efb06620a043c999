/*
 * Declares one suspending search by pattern. locale may be null, and the SearchResult comes
 * wrapped in OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult

interface SearchNetworkSource {

    suspend fun search(pattern: String, locale: String?): OperationResult<SearchResult>
}
