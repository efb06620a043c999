/*
 * Decides from the current screen state whether a clicked match teaser is added to or removed from
 * favorites, and hands the change to the view model.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Toggles the favorite state of the clicked match.
internal class TagTeamMatchesViewModelOnFavoriteClickClosure(
    private val match: MatchTeaserUIModel,
    private val model: TagTeamMatchesViewModel,
) : suspend (SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>) {
        // Membership is checked by match id against the state at invoke time; for example, with
        // ids {7, 42} and matchId 42, removeFromFavorites is called.
        val isFavorite = intent.state.favoriteMatchesIds.contains(match.matchId)
        if (isFavorite) {
            model.removeFromFavorites(match)
        } else {
            model.addToFavorites(match)
        }
    }
}
