package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesScreenSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AllMatchesViewModelOnSubscribeClickClosure(
    private val matchId: String,
    private val viewModel: AllMatchesViewModel
) : suspend (SimpleSyntax<AllMatchesScreenState, AllMatchesScreenSideEffect>) -> Unit {
    /**
     * Toggles notification subscription based on the state at click time.
     */
    override suspend fun invoke(syntax: SimpleSyntax<AllMatchesScreenState, AllMatchesScreenSideEffect>) {
        // A match already in subscribedMatchesIds goes to the delete path; any other id, including
        // unknown ones, goes to the favorite path.
        if (syntax.state.subscribedMatchesIds.contains(matchId))
            viewModel.sendClickToDeleteNotification(matchId)
        else
            viewModel.sendFavoriteClick(matchId)
    }
}
