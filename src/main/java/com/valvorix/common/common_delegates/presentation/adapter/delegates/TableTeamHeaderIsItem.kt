/*
 * Routes items to the team header delegate. An item matches whenever it is a TableTeamHeaderItem,
 * subclasses included; the list and position play no part.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.table.TableTeamHeaderItem

class TableTeamHeaderIsItem : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int,
    ) = isTeamHeader(item = item, items = items, position = position)

    private fun isTeamHeader(
        item: Any,
        items: List<Any>,
        position: Int,
    ) = item is TableTeamHeaderItem
}
