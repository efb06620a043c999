/*
 * Adds a favourite to the screen state: the event value is taken as FavoriteMatchData through
 * identity, and its matchId goes with the current state to the view model's screenStateReducer,
 * whose result becomes the new state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FavoriteAddedReducer(
    private val viewModel: ClubMatchesViewModel,
    private val event: DomainEvent
) {
    fun reduce(scope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState {
        return viewModel.screenStateReducer.addFavorite(
            scope.state,
            (event.value.identity<FavoriteMatchData>()).matchId
        )
    }
}
