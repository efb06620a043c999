/*
 * Turns each received screen state's error into a one-shot ErrorSideEffect, then reduces to that
 * state without its error, so errors never stay in state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ErrorStateCollector(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        // A null error posts nothing, but the state is still applied by the reduce below.
        if (value.error != null) intent.postSideEffect(PostSideEffect.ErrorSideEffect)
        intent.reduce(ClearErrorAfterResponsesReducer(value))
    }
}
