/*
 * Replaces the container's state with each state it receives, using the intent's reduce, so the
 * most recent emission wins.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentAddedStateCollector(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        // The lambda ignores the previous state and returns the emitted one.
        intent.reduce { value }
    }
}
