/*
 * Bundles one page of content with optional videos, recent match stats and a flag telling whether
 * more pages exist.
 */
package com.valvorix.core.core_network.models

class ContentWithStats(
    val content: List<*>,
    val videos: List<*>? = null,
    val lastMatchesStat: List<*> = emptyList<Any>(),
    val hasMore: Boolean,
)
