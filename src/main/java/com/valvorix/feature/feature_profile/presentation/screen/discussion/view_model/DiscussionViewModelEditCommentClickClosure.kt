/*
 * Handles an edit-comment click in two steps. It first marks the comment with the given id as the
 * one being edited, then posts a SetInput event carrying the given text. The state change is
 * applied before the event is sent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscussionViewModelEditCommentClickClosure(
    private val text: String,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) : suspend (SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) -> Unit {

    override suspend fun invoke(
        intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    ) {
        // The reducer is given the id, and the view model's stateReducer builds the new state from
        // it.
        intent.reduce(EditCommentStateReducer(viewModel, id))
        // The event carries the text as passed in, so the screen's input receives exactly what the
        // caller supplied.
        intent.postSideEffect(DiscussionScreenEvent.SetInput(text))
    }
}
