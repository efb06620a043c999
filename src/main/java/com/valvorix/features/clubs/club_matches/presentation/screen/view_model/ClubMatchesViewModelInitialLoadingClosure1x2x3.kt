/*
 * Suspending callback that receives a link string and writes it into the screen state through the
 * captured intent. It uses withLink from the view model's reducer on the state current at reduce
 * time.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelInitialLoadingClosure1x2x3(
    private val intent: SimpleSyntax<ClubMatchesScreenState, Any>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(link: String) {
        intent.reduce { viewModel.reducer.withLink(state = state, link = link) }
    }
}
