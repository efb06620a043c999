/*
 * Success handler for an edit. It ignores the Unit result, replaces the comment text in state
 * through the view model's stateReducer, and then posts ShowCommentSent.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentsScreenViewModelEditCommentClosure2x1(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val model: CommentsScreenViewModel,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(result: Unit) {
        // The new text comes from sendCommentInteractor.getLabel(), which is called inside the
        // reduce block. It therefore reflects what that interactor holds when this handler runs,
        // not when the handler was built.
        intent.reduce { model.stateReducer.updateCommentText(state, model.sendCommentInteractor.getLabel()) }
        intent.postSideEffect(CommentsScreenEffect.ShowCommentSent)
    }
}
