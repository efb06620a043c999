/*
 * Receives each state from a load-more flow inside an Orbit intent. A state with an error first
 * posts a Default side effect, then the state is stored through MoreLoadedReducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreCollector(private val intent: SimpleSyntax<MainFeedState, MainFeedSideEffect>) : FlowCollector<MainFeedState> {
        override suspend fun emit(value: MainFeedState) = emitState(value)

        private suspend fun emitState(state: MainFeedState) {
            // The side effect is posted before the reduce. MoreLoadedReducer clears the error from
            // what is stored, so this side effect is the only sign of the failure.
            if (state.error != null)  {
                intent.postSideEffect(
                    sideEffect = MainFeedSideEffect.Default
                )
            }
            intent.reduce(
                reducer = MoreLoadedReducer(state)
            )
        }

    }
