/*
 * Applies loaded tournament filters to the screen state, then the view model's reset mapping, as
 * two separate reduce steps on the same intent.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match.MatchTournamentFilters
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x6(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (MatchTournamentFilters) -> Unit {

    override suspend fun invoke(filtersData: MatchTournamentFilters) {
        // The filters mapper also gets the view model's reset value. withReset in the next reduce
        // then sees a state that already holds the filters, so swapping these two lines changes
        // its input.
        intent.reduce { viewModel.filtersMapper.withFilters(state, filtersData, viewModel.reset) }
        intent.reduce { viewModel.stateMapper.withReset(state) }
    }
}
