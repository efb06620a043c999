/*
 * Handles a successful matches reload by building a reducer object from the view model and the
 * received TagMatchesData. It then hands that object to Orbit's reduce, so the screen's new state
 * is whatever that reducer returns.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelReloadMatchesClosure1x2(
    private val syntax: SimpleSyntax<ClubMatchesScreenState, Any>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (TagMatchesData) -> Unit {

    override suspend fun invoke(m: TagMatchesData) {
        // A new reducer is built on each call, so each one captures the specific data that arrived
        // with that call.
        syntax.reduce(ClubMatchesViewModelReloadMatchesClosure1x2x1(viewModel, m))
    }
}
