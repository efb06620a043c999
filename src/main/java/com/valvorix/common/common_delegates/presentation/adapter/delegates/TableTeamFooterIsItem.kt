/*
 * Routes items to the team footer delegate. An item matches whenever it is a TableTeamFooterItem,
 * subclasses included; the list and position play no part.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.table.TableTeamFooterItem

class TableTeamFooterIsItem : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int,
    ) = isTeamFooter(item = item, items = items, position = position)

    private fun isTeamFooter(
        item: Any,
        items: List<Any>,
        position: Int,
    ) = item is TableTeamFooterItem
}
