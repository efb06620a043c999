/*
 * Orbit reducer that replaces the whole screen state with a given state whose error is set to
 * null.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CommentStateReduction(
    private val newState: ContentScreenState,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState =
        scope.reduceWithNewState()

    /**
     * The scope's current state is never read, so newState wins even if the state changed after
     * newState was built.
     */
    fun SimpleContext<ContentScreenState>.reduceWithNewState(): ContentScreenState =
        newState.copy(error = null)
}
