/*
 * A final collector that writes each emitted state into the screen through the intent. If the
 * state carries a non-null error, that error is first surfaced as an ErrorAction side effect. The
 * state is then stored with its error cleared.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreStateCollector constructor(
    private val intent: SimpleSyntax<BlogState, BlogStateAction>,
) : FlowCollector<BlogState> {

    override suspend fun emit(value: BlogState) {
        emitState(value)
    }

    // Reports a pending error as a side effect, then stores the state with the error cleared.
    private suspend fun emitState(stateModel: BlogState) {
        if (stateModel.error != null) {
            intent.postSideEffect(BlogScreenSideEffect.ErrorAction)
        }
        // Because error is cleared before storing, the stored state never holds an error, and the
        // error reaches the screen only through the side effect posted above.
        intent.reduce {
            stateModel.copy(
                error = null,
            )
        }
    }
}
