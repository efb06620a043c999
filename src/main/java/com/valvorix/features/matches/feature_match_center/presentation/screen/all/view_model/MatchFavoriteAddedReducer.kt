/*
 * Holds a domain event and the view model until Orbit runs it as a reducer. It then builds the
 * next state by passing the event's FavoriteMatchData payload to the view model's stateReducer.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchFavoriteAddedReducer(
    private val model: AllMatchesViewModel,
    private val event: DomainEvent,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {

    override operator fun invoke(
        scope: SimpleContext<AllMatchesScreenState>,
    ): AllMatchesScreenState = with(scope) {
        // state is read when Orbit invokes the reducer, not when the event arrived, so any
        // reductions queued earlier are already included.
        model.stateReducer.addFavoriteMatch(state, event.payload.identity<FavoriteMatchData>())
    }
}
