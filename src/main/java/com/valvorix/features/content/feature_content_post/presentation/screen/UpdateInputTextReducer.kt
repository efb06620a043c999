/*
 * Orbit reducer that writes a given string into the screen state's input text through
 * postStateReducer.updateInputText.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateInputTextReducer(
    private val viewModel: PostViewModel,
    private val content: String,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    /**
     * Applied to the current context.state, so it builds on the latest state rather than a
     * captured one.
     */
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState =
        viewModel.postStateReducer.updateInputText(context.state, content)
}
