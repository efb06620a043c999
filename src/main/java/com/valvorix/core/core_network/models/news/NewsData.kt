package com.valvorix.core.core_network.models.news

/**
 * Unlike its siblings this is not a data class, so equality is by reference.
 */
class NewsData(
    val news: List<News>,
    val hasMore: Boolean
)
