/*
 * Holds the news page number, error and loading flags, and accumulated news rows.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.news

data class TransferNewsState(
    val newsPage: Int = 1,
    val newsError: Boolean = false,
    val newsLoading: Boolean = false,
    val hasMoreNews: Boolean = false,
    val loadedNewsItems: List<Any> = emptyList(),
)
