package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Toggles favorite status for one match, deciding from the current screen state rather than from
 * the teaser itself.
 */
internal class ClubMatchesViewModelOnFavoriteClickClosure(
    private val match: MatchTeaserUIModel,
    private val viewModel: ClubMatchesViewModel,
) : suspend (SimpleSyntax<ClubMatchesScreenState, *>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<ClubMatchesScreenState, *>) {
        // A match already in favoriteMatchesIds is removed; any other match is added, so repeated
        // clicks alternate.
        if (match.matchId in intent.state.favoriteMatchesIds) {
            viewModel.removeFavorite(match = match)
        } else {
            viewModel.addFavorite(match = match)
        }
    }
}
