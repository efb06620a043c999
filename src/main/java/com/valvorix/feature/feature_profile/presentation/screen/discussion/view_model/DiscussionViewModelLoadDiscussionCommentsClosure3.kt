/*
 * Failure callback for loading discussion comments. It turns the Throwable into a new screen state
 * through WithLoadErrorReducer, which delegates to the view model's stateReducer.setLoadError.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscussionViewModelLoadDiscussionCommentsClosure3(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val viewModel: DiscussionViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        // The same intent is passed into the reducer, and the reducer takes the state it modifies
        // from it.
        intent.reduce(WithLoadErrorReducer(viewModel, intent, error))
    }
}
