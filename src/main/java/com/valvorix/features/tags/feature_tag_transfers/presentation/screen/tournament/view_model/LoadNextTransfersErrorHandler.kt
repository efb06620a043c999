/*
 * Error path for loading the next page of transfers. It wraps the failure in a reducer, so the
 * view model's common state reducer can turn the error into screen state.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TagTournamentTransfersState, *>.handleLoadNextTransfersError(
    model: TagTournamentTransfersViewModel,
    error: Throwable,
) {
    // Applies the change through Orbit's reduce, which gives the reducer the latest state at that
    // moment.
    reduce(LoadNextTransfersErrorReducer(model, error))
}
