package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.p

internal object MatchHeaderViewsMatchHeaderTeamsClosure1x1x1x1 : (ConstrainScope) -> Unit {
    // Both anchors are linked to the parent with default margins.
    private fun ConstrainScope.constrainTeams() {
        // Both anchors use the parent reference from i(), so the element is centred in the parent.
        p.a.a(j(), i().d(), 0.0f, 0.0f, 6, null)
        p.a.a(g(), i().b(), 0.0f, 0.0f, 6, null)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.constrainTeams()
    }
}
