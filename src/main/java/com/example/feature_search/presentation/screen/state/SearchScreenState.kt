/*
 * Immutable snapshot of the search screen; every field has a default, so SearchScreenState() is
 * the idle empty state, and changes come through copy().
 */
package com.example.feature_search.presentation.screen.state

data class SearchScreenState(
    val searchValue: String = "",
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val data: SearchItems = SearchItems(),
    val recommendations: SearchItems = SearchItems(),
    val unreadDiscussions: Boolean = false,
    val error: Throwable? = null
)
