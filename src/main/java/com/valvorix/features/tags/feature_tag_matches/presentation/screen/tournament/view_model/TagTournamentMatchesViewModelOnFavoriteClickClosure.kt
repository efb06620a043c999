/*
 * Runs inside an Orbit intent when a match's favorite control is clicked: it checks the current
 * favoriteMatchesIds and calls either removeFavorite or addFavorite on the view model for the
 * captured match.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TagTournamentMatchesViewModelOnFavoriteClickClosure(
    private val match: MatchTeaserUIModel,
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (SimpleSyntax<TagTournamentMatchesScreenState, Nothing>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<TagTournamentMatchesScreenState, Nothing>) {
        // Toggles the favorite mark depending on whether the match is already a favorite
        if (intent.state.favoriteMatchesIds.contains(match.matchId)) {
            // Only matchId takes part in the check, but the whole match model is passed on to the
            // view model.
            viewModel.removeFavorite(match = match)
        } else {
            viewModel.addFavorite(match = match)
        }
    }
}
