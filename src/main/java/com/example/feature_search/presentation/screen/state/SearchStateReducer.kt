/*
 * Builds each new SearchScreenState from the previous one with copy() and never mutates the input.
 * Recommendations are grouped into a list that is stored as both data and recommendations, and the
 * value and error builders fall back to that saved list.
 */
package com.example.feature_search.presentation.screen.state

import com.example.feature_search.presentation.screen.mapper.SearchTagMapper
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.core.core_network.models.SearchResponse

class SearchStateReducer(private val searchUIMapper: SearchTagMapper) {

    // Shows the recommendations again while the new search value is pending
    fun withSearchValue(state: SearchScreenState, value: String): SearchScreenState = state.copy(
        searchValue = value,
        loading = false,
        data = state.recommendations,
        error = null
    )

    /**
     * Keeps the error but still shows the stored recommendations, so the list is not left empty on
     * failure.
     */
    fun withSearchError(state: SearchScreenState, value: String, error: Throwable): SearchScreenState = state.copy(
        searchValue = value,
        loading = false,
        data = state.recommendations,
        error = error
    )

    /**
     * The error comes from the result itself, so a result can carry items and an error together;
     * recommendations stay unchanged.
     */
    fun withSearchResult(state: SearchScreenState, data: SearchResult, value: String): SearchScreenState = state.copy(
        searchValue = value,
        loading = false,
        data = SearchItems(searchUIMapper.mapTags(data.searchResult)),
        error = data.error
    )

    fun withRecommendations(state: SearchScreenState, data: SearchResponse): SearchScreenState {
        // Groups by tag type, with null as its own key; mutableMapOf keeps insertion order, so
        // types A, B, A give groups A then B.
        val tagsRegrouped = mutableMapOf<RecommendationsTagsType?, MutableList<SearchModel>>()
        data.items.forEach {
            val list = tagsRegrouped.getOrPut(it.recommendationsTagsType) { mutableListOf() }
            list.add(it)
        }
        val items = mutableListOf<FeedItem>()
        tagsRegrouped.forEach {
            // Each group gets exactly one header before its items.
            items.add(searchUIMapper.buildTypeHeader(it.key))
            items.addAll(searchUIMapper.mapTags(it.value))
        }

        return state.copy(
            data = SearchItems(items),
            recommendations = SearchItems(items),
            loading = false,
            error = null
        )
    }

}
