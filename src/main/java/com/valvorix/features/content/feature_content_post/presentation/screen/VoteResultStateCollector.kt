/*
 * Replaces the container's state with each state it receives, using the intent's reduce, so the
 * latest vote result becomes the screen state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class VoteResultStateCollector(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        // The previous state is ignored and fully overwritten.
        intent.reduce { value }
    }
}
