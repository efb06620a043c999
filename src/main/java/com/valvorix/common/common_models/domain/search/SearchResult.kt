/*
 * Wraps a search outcome; error defaults to null and the list to empty.
 */
package com.valvorix.common.common_models.domain.search

class SearchResult(
    val error: Throwable? = null,
    val searchResult: List<SearchModel> = listOf()
)
