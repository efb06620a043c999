package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.search.SearchModel

/**
 * Recommended tags of all groups in one list; each tag carries its group as its type.
 */
class SearchResponse(
    val tags: List<SearchModel>
)
