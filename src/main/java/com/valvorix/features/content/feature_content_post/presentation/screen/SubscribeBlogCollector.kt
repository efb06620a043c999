/*
 * Final collector for the blog-subscription flow. It passes each emitted screen state to the view
 * model's handleAction, together with the intent and PostSideEffect.ErrorSideEffect.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SubscribeBlogCollector(
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : FlowCollector<ContentScreenState> {
    /**
     * emit suspends until handleAction returns and gives back whatever handleAction returns.
     */
    override suspend fun emit(value: ContentScreenState) =
        viewModel.handleAction(value, intent, PostSideEffect.ErrorSideEffect)
}
