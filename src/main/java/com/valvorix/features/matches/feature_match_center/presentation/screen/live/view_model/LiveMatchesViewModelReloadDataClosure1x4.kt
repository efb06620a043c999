package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * LiveMatchesViewModelReloadDataClosure1x4
 * This class is responsible for reloading match data in the live matches screen.
 * It publishes the live matches count (0 when absent) before reducing the state.
 * @property model The view model instance.
 * @property context The simple syntax context for the view model.
 * @param data Data containing match center information.
 */

internal class LiveMatchesViewModelReloadDataClosure1x4(
    private val model: LiveMatchesViewModel,
    private val context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
) : suspend (MatchCenterData) -> Unit {
    /**
     * The count is published before the state is reduced, so listeners may see the new number a
     * moment before the list reflects it.
     */
    override suspend operator fun invoke(data: MatchCenterData) {
        // A missing liveMatchesCount is published as 0. For example, null becomes 0, so an absent
        // count reads as no live matches.
        model.publishLiveMatchesCount(data.liveMatchesCount ?: 0)
        return context.reduce(ReduceWithMatchData(model, data))
    }
}
