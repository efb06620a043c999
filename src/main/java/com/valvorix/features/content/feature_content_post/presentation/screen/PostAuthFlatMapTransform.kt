package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostAuthFlatMapTransform(
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) {
    // Every auth change switches to a fresh state flow; the auth value itself is ignored.
    suspend fun FlowCollector<ContentScreenState>.transform(value: Boolean) {
        // emitAll returns only once this state flow completes. Cancelling it when a newer auth
        // value arrives is left to the calling operator.
        emitAll(with(viewModel) { intent.cleanLoadDataSource() })
    }
}
