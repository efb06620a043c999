/*
 * Dismiss handler for the rank stats bottom sheets: given an Orbit intent, it applies the shared
 * ResetBottomSheetReducer to that intent's state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentStatisticsViewModelOnBottomSheetDialogDismissClosure :
    suspend (SimpleSyntax<TournamentStatisticsScreenState, *>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<TournamentStatisticsScreenState, *>) {
        // The handler needs no constructor data, because the reducer reads only the current state.
        intent.reduce(
            reducer = ResetBottomSheetReducer,
        )
    }
}
