/*
 * Acts as a flow collector that turns every emitted BlogState into the screen's current state
 * through the captured intent.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BlogViewModelSubscribeToAuthNotificationsClosure1x2(
    private val intent: SimpleSyntax<BlogState, BlogStateAction>,
) : FlowCollector<BlogState> {

    override suspend fun emit(value: BlogState) {
        // The reducer ignores the current state, so each emission fully overwrites it.
        intent.reduce {
            value
        }
    }
}
