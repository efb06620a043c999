/*
 * Puts an element 4dp below the bottom of the referenced score container. Linking both start and
 * end to the parent centers it horizontally, because the default bias splits the free space
 * evenly.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainScoreContainer(
    private val scoreContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(anchor = scoreContainer.bottom, margin = 4.dp)
            start.linkTo(anchor = parent.start)
            end.linkTo(
                anchor = parent.end
            )
        }
    }
}
