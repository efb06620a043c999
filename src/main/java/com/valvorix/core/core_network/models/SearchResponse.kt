package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.search.SearchModel

/**
 * Recommended tags for the search screen, in the order the server lists them; the screen groups
 * them by recommendationsTagsType.
 */
data class SearchResponse(
    val items: List<SearchModel>,
)
