/*
 * Stateless singleton reducer that copies the current state with loading set to false and keeps
 * every other field. This lets a later non-forced reload pass its loading check.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostViewModelOnViewDestroyedClosure1x1 :
    (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState = scope.state.copy(
        loading = false,
    )
}
