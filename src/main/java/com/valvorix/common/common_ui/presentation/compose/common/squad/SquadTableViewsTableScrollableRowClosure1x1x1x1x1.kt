/*
 * Row item click callback that passes the captured stat model to onRowItemClick when invoked. A
 * null callback makes invoking it do nothing.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel

internal class SquadTableViewsTableScrollableRowClosure1x1x1x1x1 internal constructor(
    private val onRowItemClick: ((StatItemUIModel) -> Unit)?,
    private val statModel: StatItemUIModel,
) : () -> Unit {

    override fun invoke() {
        onRowItemClick?.invoke(statModel)
    }
}
