/*
 * Constrains a composable horizontally between the parent's start edge and the start of teamLogo.
 * teamLogo must be a reference from the same ConstraintLayout, and invoke only applies
 * constrainTeamLogo to the given scope.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MatchHeaderViewsMatchHeaderTeamsClosure1x1x1x2x1(
    private val teamLogo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    // Linked between the parent and the team logo with default margins.
    private fun ConstrainScope.constrainTeamLogo() {
        start.linkTo(parent.start)
        end.linkTo(teamLogo.start)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.constrainTeamLogo()
    }
}
