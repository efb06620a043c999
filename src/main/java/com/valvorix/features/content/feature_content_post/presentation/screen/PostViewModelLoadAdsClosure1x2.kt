/*
 * Suspend callback that takes a string and stores it as input text through UpdateInputTextReducer
 * within the captured Orbit intent.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelLoadAdsClosure1x2(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val viewModel: PostViewModel,
) : suspend (String) -> Unit {
    /**
     * Each call performs exactly one reduce with that call's content.
     */
    override suspend fun invoke(content: String) {
        intent.reduce(UpdateInputTextReducer(viewModel, content))
    }
}
