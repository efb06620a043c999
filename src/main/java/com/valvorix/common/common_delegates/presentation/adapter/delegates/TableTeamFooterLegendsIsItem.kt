/*
 * Routes items to the footer legends delegate. An item matches whenever it is a
 * TableFooterLegendsItem; the list and position are ignored.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem

class TableTeamFooterLegendsIsItem : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int,
    ) = isTeamFooterLegends(item = item, items = items, position = position)

    private fun isTeamFooterLegends(
        item: Any,
        items: List<Any>,
        position: Int,
    ) = item is TableFooterLegendsItem
}
