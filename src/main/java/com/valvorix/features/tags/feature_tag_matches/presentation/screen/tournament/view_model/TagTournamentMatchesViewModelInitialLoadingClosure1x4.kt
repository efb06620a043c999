/*
 * Puts a link string into the screen state with a single reduce through the view model's state
 * mapper.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x4(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (String) -> Unit {

    override suspend fun invoke(link: String) {
        // Orbit's reduce makes the lambda's result the whole new state, so withLink must return a
        // complete state built from the current one.
        intent.reduce { viewModel.stateMapper.withLink(state, link) }
    }
}
