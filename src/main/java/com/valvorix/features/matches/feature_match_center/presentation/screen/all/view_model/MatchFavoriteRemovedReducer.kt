/*
 * When Orbit runs this reducer, it removes one favorite from the all-matches state, taking the
 * match id from the event payload read as a String.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchFavoriteRemovedReducer(
    private val model: AllMatchesViewModel,
    private val event: DomainEvent,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {

    override operator fun invoke(
        scope: SimpleContext<AllMatchesScreenState>,
    ): AllMatchesScreenState = with(scope) {
        // The add path passes a whole FavoriteMatchData, but removal needs only the id string. The
        // state comes from the Orbit scope at run time.
        model.stateReducer.removeFavoriteMatch(state, event.payload.identity<String>())
    }
}
