/*
 * Removes a favourite by reading the event value as a plain String match id through identity,
 * unlike the add path, which reads matchId from FavoriteMatchData, and passing it to
 * screenStateReducer.removeFavorite.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FavoriteRemovedReducer(
    private val viewModel: ClubMatchesViewModel,
    private val event: DomainEvent
) {
    fun reduce(scope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState {
        return viewModel.screenStateReducer.removeFavorite(
            scope.state,
            matchId = event.value.identity<String>()
        )
    }
}
