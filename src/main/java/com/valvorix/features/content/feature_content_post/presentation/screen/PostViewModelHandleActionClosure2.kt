/*
 * Orbit reducer that returns a state fixed at construction, with error set to null.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelHandleActionClosure2(
    private val newState: ContentScreenState,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    /**
     * The current context.state is discarded, and only newState without its error survives.
     */
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState = newState.copy(error = null)
}
