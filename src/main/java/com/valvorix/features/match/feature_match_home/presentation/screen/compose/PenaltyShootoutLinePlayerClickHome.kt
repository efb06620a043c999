/*
 * Click handler that passes the line model's home player tag id to the player click callback on
 * each invocation.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutLineUIModel

internal class PenaltyShootoutLinePlayerClickHome(
    private val onPlayerClick: (String) -> Unit,
    private val model: PenaltyShootoutLineUIModel,
) : () -> Unit {

    override fun invoke() {
        onPlayerClick(model.homePlayerTagId)
    }
}
