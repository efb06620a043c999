package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * ReduceWithFavorites
 * This class is responsible for reducing the state of live matches based on favorite match data.
 * @property model The ViewModel managing the live matches screen.
 * @property favorites The list of favorite matches to be used in the reduction process.
 */

internal class ReduceWithFavorites(
    private val model: LiveMatchesViewModel,
    private val favorites: List<FavoriteMatchData>,
) : (SimpleContext<LiveMatchesScreenState>) -> LiveMatchesScreenState {
    /**
     * Passes the current state first and favorites second. The reducer's returned state becomes
     * the new screen state, so anything it leaves out of the copy is lost.
     */
    override operator fun invoke(context: SimpleContext<LiveMatchesScreenState>): LiveMatchesScreenState =
        model.stateReducer.setFavoriteMatches(context.state, favorites)
}
