/*
 * After a successful edit step, it reduces the state with the send-comment interactor's label as
 * the comment text, then posts Start.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Success step of `editComment`: puts the comment text into edit mode, then
 * posts [DiscussionScreenEvent.Start].
 */
internal class DiscussionViewModelEditCommentClosure2x1(
    private val context: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val viewModel: DiscussionViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        // getLabel is called inside the reduce block, so it runs at the moment the state is
        // updated.
        context.reduce {
            viewModel.stateReducer.updateCommentText(state, viewModel.sendCommentInteractor.getLabel())
        }
        // Start is posted only after the reduce, so it follows the text change.
        context.postSideEffect(DiscussionScreenEvent.Start)
    }
}
