/*
 * Click handler that passes the header model's away tag id to the team click callback on each
 * invocation.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutHeader

internal class PenaltyShootoutHeaderTeamClickAway(
    private val onTeamClick: (String) -> Unit,
    private val model: PenaltyShootoutHeader,
) : () -> Unit {

    override fun invoke() {
        onTeamClick(model.awayTagId)
    }
}
