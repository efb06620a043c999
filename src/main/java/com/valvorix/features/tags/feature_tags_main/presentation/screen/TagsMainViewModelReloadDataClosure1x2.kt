/*
 * Collects reload results and reduces the screen state from each: a success fills the state from
 * the loaded tag through TagStateReducer, and an error switches the screen to its error state.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagModel
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagsMainViewModelReloadDataClosure1x2(
    private val intent: SimpleSyntax<TagsMainState, TagsMainSideEffect>,
    private val model: TagsMainViewModel,
) : FlowCollector<OperationResult<TagModel>> {
    override suspend fun emit(value: OperationResult<TagModel>) = handleResult(value)

    suspend fun handleResult(result: OperationResult<TagModel>) {
        // A new TagStateReducer is built for each success, so view model values such as tabIndex
        // and timeMode are read at that moment.
        when (result) {
            is OperationResult.Success -> intent.reduce(TagStateReducer(result.value, model)::reduceTagState)
            is OperationResult.Error -> intent.reduce(ReduceErrorStateReducer::reduceErrorState)
        }
    }
}
