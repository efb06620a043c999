/*
 * Final collector of the vote-result pipeline: each BlogState it receives replaces the screen
 * state via reduce.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BlogViewModelSubscribeToVoteResultNotificationsClosure1x3(
    private val intent: SimpleSyntax<BlogState, BlogScreenSideEffect>,
) : FlowCollector<BlogState> {
    override suspend fun emit(value: BlogState) {
        // The lambda discards the state reduce passes in, so the last emitted value wins.
        intent.reduce { value }
    }
}
