/*
 * Requests one news page across several tag ids by page size and page number.
 */
package com.valvorix.core.core_network.models.news

data class MultipleTagNewsIntent(
    val tagIds: List<String>,
    val pageSize: Int,
    val targetPage: Int
)
