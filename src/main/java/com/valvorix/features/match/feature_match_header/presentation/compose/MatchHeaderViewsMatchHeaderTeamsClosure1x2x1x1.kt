package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object MatchHeaderViewsMatchHeaderTeamsClosure1x2x1x1 : (ConstrainScope) -> Unit {
    // Both anchors are linked to the parent with default margins.
    private fun ConstrainScope.constrainTeams() {
        // Same constraints as the other team column: both anchors are tied to the parent.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.constrainTeams()
    }
}
