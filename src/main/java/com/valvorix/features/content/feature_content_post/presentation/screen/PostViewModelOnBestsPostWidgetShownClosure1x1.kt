/*
 * Reducer that marks the best-post widget as shown by copying the current state with bestPostShown
 * set to true, keeping every other field.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostViewModelOnBestsPostWidgetShownClosure1x1 : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(reduceScope: SimpleContext<ContentScreenState>): ContentScreenState = reduceScope.state.copy(bestPostShown = true)
}
