/*
 * Adapts a per-item key function to index form by looking up the item at that index.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import com.valvorix.common.common_models.domain.FeedItem

internal class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
