/*
 * Holds a tag's matches grouped by season, with a flag saying whether more can be loaded.
 */
package com.valvorix.core.core_network.models

data class TagMatchesData(
    val seasons: List<TagMatchesSeason>, val hasMore: Boolean
) {
    override fun toString(): String {
        return "TagMatchesData(seasons=${seasons}, hasMore=$hasMore)"
    }
}
