package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.p

internal object MatchHeaderViewsMatchHeaderTeamsClosure1x2x1x1 : (ConstrainScope) -> Unit {
    // Both anchors are linked to the parent with default margins.
    private fun ConstrainScope.constrainTeams() {
        // Same constraints as the other team column: both anchors are tied to the parent.
        p.a.a(j(), i().d(), 0.0f, 0.0f, 6, null)
        p.a.a(g(), i().b(), 0.0f, 0.0f, 6, null)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.constrainTeams()
    }
}
