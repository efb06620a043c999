/*
 * Toggles the subscription for one match. If matchId is already in the state's
 * subscribedMatchesIds, it calls unsubscribeFromMatch; otherwise it calls subscribeToMatch.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AllMatchesViewModelOnSubscribeClickClosure(
    private val matchId: String,
    private val viewModel: AllMatchesViewModel
) : suspend (SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>) {
        // For example, when subscribedMatchesIds holds "m1", a matchId of "m1" unsubscribes and
        // "m2" subscribes.
        if (syntax.state.subscribedMatchesIds.contains(matchId))
            viewModel.unsubscribeFromMatch(matchId)
        else
            viewModel.subscribeToMatch(matchId)
    }
}
