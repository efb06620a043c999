package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object MatchHeaderViewsMatchHeaderTeamsClosure1x1x1x1 : (ConstrainScope) -> Unit {
    // Both anchors are linked to the parent with default margins.
    private fun ConstrainScope.constrainTeams() {
        // Both anchors use the parent reference from i(), so the element is centred in the parent.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.constrainTeams()
    }
}
