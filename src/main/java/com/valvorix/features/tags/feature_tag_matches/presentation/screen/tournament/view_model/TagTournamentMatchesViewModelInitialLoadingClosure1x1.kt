/*
 * Reducer for the start of the initial load: it passes the current screen state to the view
 * model's content mapper setLoadingState and returns that result as the new state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x1(
    private val viewModel: TagTournamentMatchesViewModel,
) : (SimpleContext<TagTournamentMatchesScreenState>) -> TagTournamentMatchesScreenState {
    override fun invoke(context: SimpleContext<TagTournamentMatchesScreenState>): TagTournamentMatchesScreenState {
        return viewModel.contentMapper.setLoadingState(context.state)
    }
}
