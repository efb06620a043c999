/*
 * Behaves as a suspend function over a collector, a shape that fits a flow's onStart action; the
 * collector argument is never used and nothing is emitted.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagModel
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Switches the state to loading when the reload flow starts
internal class TagsMainViewModelReloadDataClosure1x1(
    private val intent: SimpleSyntax<TagsMainState, TagsMainSideEffect>,
) : suspend (FlowCollector<OperationResult<TagModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OperationResult<TagModel>>) {
        // ReloadStateReducer raises isLoading and clears isError, so the screen shows loading and
        // drops any earlier error.
        intent.reduce(ReloadStateReducer::reduceState)
    }
}
