package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Runs after a duel collapses and clears its data once the collapse has had time to play out.
 */
internal class ClubMatchesViewModelOnDuelExpandToggleClosure1x2(
    private val intent: SimpleSyntax<ClubMatchesScreenState, *>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 300 ms before clearing, so the duel data is still present while the collapse is
        // shown.
        delay(DUEL_DATA_CLEAR_DELAY_MILLIS)
        // Reads state after the delay, so any changes made during the wait are kept.
        intent.reduce {
            viewModel.stateReducer.duelCollapsed(
                state = state,
            )
        }
    }

    private companion object {
        const val DUEL_DATA_CLEAR_DELAY_MILLIS = 300L
    }
}
