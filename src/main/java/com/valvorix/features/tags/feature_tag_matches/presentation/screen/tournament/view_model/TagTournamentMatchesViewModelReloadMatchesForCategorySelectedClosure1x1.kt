/*
 * Wraps the view model's state reducer as a plain function over an Orbit reduce context, so a
 * reduce call can take it directly as its block.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for resetting matches when a new category is selected
 */
internal class TagTournamentMatchesViewModelReloadMatchesForCategorySelectedClosure1x1(
    private val viewModel: TagTournamentMatchesViewModel
) : (SimpleContext<TagTournamentMatchesScreenState>) -> TagTournamentMatchesScreenState {
    /**
     * Reads the state held in the reduce context and returns whatever resetForCategory builds from
     * it. Orbit then installs that value as the new screen state.
     */
    override fun invoke(
        reduceScope: SimpleContext<TagTournamentMatchesScreenState>
    ): TagTournamentMatchesScreenState = viewModel.stateReducer.resetForCategory(reduceScope.state)
}
