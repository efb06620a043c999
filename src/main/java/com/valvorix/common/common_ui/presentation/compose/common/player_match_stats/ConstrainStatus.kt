/*
 * Puts an element 12dp below the bottom of the referenced status element. It is centered
 * horizontally by tying its start and end to the parent's edges with the default bias.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainStatus(
    private val status: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(anchor = status.bottom, margin = 12.dp)
            start.linkTo(anchor = parent.start)
            end.linkTo(
                anchor = parent.end
            )
        }
    }
}
