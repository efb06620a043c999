/*
 * Decides whether an item belongs to the play-off pair delegate. The answer ignores the item, the
 * list and the position.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

class TablePlayOffPairIsItem : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int,
    ) = isPlayOffPair(item = item, items = items, position = position)

    private fun isPlayOffPair(
        item: Any,
        items: List<Any>,
        position: Int,
    ) = false
}
