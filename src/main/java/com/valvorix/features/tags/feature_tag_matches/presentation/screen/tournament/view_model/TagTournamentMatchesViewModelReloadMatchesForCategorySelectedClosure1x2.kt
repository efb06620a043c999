/*
 * Success callback for a category reload. It takes the fetched matches data and folds it into the
 * screen state through the view model's shared reducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelReloadMatchesForCategorySelectedClosure1x2(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesEvent>,
    private val viewModel: TagTournamentMatchesViewModel
) : suspend (TagMatchesData) -> Unit {
    /**
     * The reducer runs inside the owning intent's reduce, so state is the value current at that
     * moment, not the one from when the load began. The result of loadedMatches replaces it.
     */
    override suspend fun invoke(matchesData: TagMatchesData) = intent.reduce {
        viewModel.stateReducer.loadedMatches(state, matchesData)
    }
}
