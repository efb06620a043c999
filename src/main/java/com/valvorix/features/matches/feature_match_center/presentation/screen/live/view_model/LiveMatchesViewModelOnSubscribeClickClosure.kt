package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * LiveMatchesViewModelOnSubscribeClickClosure
 * This class handles the logic for subscribing to or unsubscribing from a match.
 * Constructor parameters:
 *  - matchId: The ID of the match for which the subscription status is being toggled.
 *  - model: The LiveMatchesViewModel that contains the logic for managing match subscriptions.
 * Usage:
 *  - Invoke this class as a function to toggle the subscription status for the specified match.
 * @property matchId The ID of the match to subscribe to or unsubscribe from.
 * @property model The ViewModel that manages the match subscriptions.
 * @see LiveMatchesViewModel
 * @see SimpleSyntax
 * @see LiveMatchesScreenState
 */

internal class LiveMatchesViewModelOnSubscribeClickClosure(
    private val matchId: String,
    private val model: LiveMatchesViewModel,
) : suspend (SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) -> Unit {
    /**
     * Reads the state at the moment of the click, so the toggle follows whatever subscription set
     * the last reduce left behind, not the set seen when the item was drawn.
     */
    override suspend operator fun invoke(context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) {
        // Membership in subscribedMatchesIds decides the direction: a present id means
        // unsubscribe, an absent one means subscribe. An empty set always leads to subscribe.
        if(context.state.subscribedMatchesIds.contains(matchId)) {
            model.unsubscribeFromMatch(matchId)
        }  else {
            model.subscribeToMatch(matchId)
        }
    }
}
