/*
 * Reloads the feed: refreshes auth status, loads the favorite match list into goalsState, then
 * collects cleanLoadSource and pushes each changed state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.reloadData(
    context: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
    forceReload: Boolean
) {
    // Skip while a load is already running, unless a reload is forced
    if (context.state.loading.not() || forceReload) {
        checkAuthorizedStatus()
        favoriteMatchesInfoInteractor.loadMatchList().onSuccessSuspend {
            // The side effect is posted before the goals update, and only when loadMatchList
            // succeeds; on failure both are skipped.
            context.postSideEffect(MainFeedSideEffect.ReloadMatchesSL)
            // The goals update runs as a new intent rather than on this context.
            intent {
                reduce {
                    state.copy(
                        goalsState = MainFeedState.GoalsState(goals = it),
                        needIntoUpdate = false
                    )
                }
            }
        }
        // Only states that differ from the current one are reduced, which avoids redundant
        // updates.
        cleanLoadSource(context = context).collect { newState ->
            if (newState != context.state) {
                context.reduce { newState }
            }
        }
    }
}
