package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.p

internal class MatchHeaderViewsMatchHeaderTeamsClosure1x2x1x2x1(
    private val teamLogo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    // Linked between the team logo and the parent with default margins.
    private fun ConstrainScope.constrainTeamLogo() {
        // The first anchor goes to teamLogo and the second to the parent, mirroring the other
        // team's layout.
        p.a.a(j(), teamLogo.b(), 0.0f, 0.0f, 6, null)
        p.a.a(g(), i().b(), 0.0f, 0.0f, 6, null)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.constrainTeamLogo()
    }
}
