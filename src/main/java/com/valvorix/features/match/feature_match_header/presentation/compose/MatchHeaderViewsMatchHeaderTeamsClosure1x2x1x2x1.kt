/*
 * Constrains a composable horizontally between the end of teamLogo and the parent's end edge.
 * teamLogo must be a reference from the same ConstraintLayout, and invoke only applies
 * constrainTeamLogo to the given scope.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MatchHeaderViewsMatchHeaderTeamsClosure1x2x1x2x1(
    private val teamLogo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    // Linked between the team logo and the parent with default margins.
    private fun ConstrainScope.constrainTeamLogo() {
        start.linkTo(teamLogo.end)
        end.linkTo(parent.end)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.constrainTeamLogo()
    }
}
