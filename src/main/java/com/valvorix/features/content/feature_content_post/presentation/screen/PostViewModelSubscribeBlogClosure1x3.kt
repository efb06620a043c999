/*
 * Emits one screen state, a copy of the current intent state with bestPostShown set to true and
 * every other field kept.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelSubscribeBlogClosure1x3(
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : suspend (FlowCollector<ContentScreenState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
        // intent.state is read when this runs, so the copy includes any reductions made earlier.
        val newState = intent.state.copy(bestPostShown = true)
        collector.emit(newState)
    }
}
