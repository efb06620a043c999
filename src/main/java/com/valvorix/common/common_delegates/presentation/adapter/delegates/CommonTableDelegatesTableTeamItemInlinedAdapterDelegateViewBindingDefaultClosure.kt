/*
 * Decides whether this delegate handles an adapter entry: only TableTeamItemModel instances match,
 * and the list and position arguments are ignored.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.table.TableTeamItemModel

class CommonTableDelegatesTableTeamItemInlinedAdapterDelegateViewBindingDefaultClosure : (Any?, List<*>, Int) -> Boolean {

    fun isTeamItem(item: Any?, list: List<*>, pos: Int): Boolean {
        return item is TableTeamItemModel
    }

    override fun invoke(item: Any?, list: List<*>, pos: Int): Boolean {
        return isTeamItem(item, list, pos)
    }
}
