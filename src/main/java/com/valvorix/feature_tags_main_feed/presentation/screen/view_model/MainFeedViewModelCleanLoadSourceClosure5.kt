/*
 * Emits one loading state into a flow collector. It builds that state from the intent's current
 * state plus the four init values held by the view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MainFeedViewModelCleanLoadSourceClosure5(
    private val viewModel: MainFeedViewModel,
    private val intent: SimpleSyntax<MainFeedState, *>,
) : suspend (FlowCollector<MainFeedState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MainFeedState>) {
        with(viewModel) {
            // There is exactly one emission per call, and the init values are read at call time.
            collector.emit(
                contentReducers.reduceLoadingStarted(
                    state = intent.state,
                    tagsInit = tagsLazyInit,
                    calendarInit = calendarLazyInit,
                    topMatchesInit = topMatchesLazyInit,
                    categoriesInit = categoriesLazyInit,
                )
            )
        }
    }
}
