package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.posts.PostFeed

class HomeContent(
    val featured: List<*>? = null,
    val latest: List<*>? = null,
    val pinnedPost: PostFeed? = null,
    sports: List<*> = emptyList<Any>(),
    val hasMore: Boolean,
    val lastMatchesStat: List<*> = emptyList<Any>(),
) {
    /**
     * Unlike the other fields, sports is mutable and can be replaced after construction; it
     * defaults to an empty list, not null.
     */
    var sports: List<*> = sports
}
