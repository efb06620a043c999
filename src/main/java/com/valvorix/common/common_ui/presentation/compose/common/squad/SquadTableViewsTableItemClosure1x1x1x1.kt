/*
 * Click callback that passes the captured player's tagId to onPersonClick each time it is invoked,
 * keeping no other state.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel

internal class SquadTableViewsTableItemClosure1x1x1x1 internal constructor(
    private val onPersonClick: (String) -> Unit,
    private val player: SquadTableItemUIModel,
) : () -> Unit {

    override fun invoke() {
        onPersonClick(player.tagId)
    }
}
