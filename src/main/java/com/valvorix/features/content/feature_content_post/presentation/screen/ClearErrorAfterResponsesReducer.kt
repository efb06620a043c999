/*
 * Orbit reducer that installs a screen state captured at construction, with its error cleared.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClearErrorAfterResponsesReducer(
    private val stateModel: ContentScreenState,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    /**
     * context.state is ignored, so the captured snapshot replaces whatever the current state is.
     */
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState = stateModel.copy(error = null)
}
