/*
 * Passes reloaded TagMatchesData to the view model's handleReloadedMatches together with the
 * stored intent, leaving the state update to that method instead of reducing here.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TagTournamentMatchesViewModelReloadMatchesClosure1x2(
    private val viewModel: TagTournamentMatchesViewModel,
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, Nothing>,
) : suspend (TagMatchesData) -> Unit {
    override suspend fun invoke(matchesData: TagMatchesData) {
        // The intent is handed over so handleReloadedMatches can act within the same Orbit intent.
        return viewModel.handleReloadedMatches(
            intent = intent,
            matchesData = matchesData,
        )
    }
}
