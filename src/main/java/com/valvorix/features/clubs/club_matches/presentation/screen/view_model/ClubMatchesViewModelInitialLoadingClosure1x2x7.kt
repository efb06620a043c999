/*
 * Stores a list of favorite match data in the Orbit screen state through the view model's state
 * reducer, inside the captured intent.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelInitialLoadingClosure1x2x7(
    private val intent: SimpleSyntax<ClubMatchesScreenState, *>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (List<FavoriteMatchData>) -> Unit {
    override suspend fun invoke(info: List<FavoriteMatchData>) {
        // The reducer gets the current state and the list as given, including an empty one, and
        // its result replaces the state.
        intent.reduce { viewModel.stateReducer.applyFavoriteInfo(state, info) }
    }
}
