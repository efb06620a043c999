/*
 * Exposes a Flow that merges eight flows into one CombinedLoadState. Through kotlinx combine, it
 * emits only once every source has produced a value, then again on each later value from any
 * source.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.extensions.identity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class MainFeedViewModelCleanLoadSourceInlinedCombineClosure(
    private val flows: Array<Flow<*>>,
) : Flow<CombinedLoadState> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadState>) {
        // The array indices fix the order of the constructor arguments, so the flows array must
        // list its eight sources in that order.
        combine(*flows) { arr ->
            CombinedLoadState(
                arr[0].identity(),
                arr[1].identity(),
                arr[2].identity(),
                arr[3].identity(),
                arr[4].identity(),
                arr[5].identity(),
                arr[6].identity(),
                arr[7].identity(),
            )
        }.collect(collector)
    }
}
