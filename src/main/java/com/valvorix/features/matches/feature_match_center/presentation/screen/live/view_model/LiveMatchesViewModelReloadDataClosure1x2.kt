package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * LiveMatchesViewModelReloadDataClosure1x2
 * This class handles the reloading of favorite matches in the live matches screen.
 * @property context The context for state management, providing access to the current state.
 * @property model The ViewModel responsible for managing the state.
 * @param favorites The list of favorite matches to be reloaded.
 */

internal class LiveMatchesViewModelReloadDataClosure1x2(
    private val context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel,
) : suspend (List<FavoriteMatchData>) -> Unit {
    /**
     * Favorites are applied through reduce instead of being written to state directly, so they
     * merge into whatever the state is when the reduce runs. An empty list is still passed on to
     * the reducer.
     */
    override suspend operator fun invoke(favorites: List<FavoriteMatchData>) = context.reduce (
        ReduceWithFavorites(model, favorites)
    )
}
