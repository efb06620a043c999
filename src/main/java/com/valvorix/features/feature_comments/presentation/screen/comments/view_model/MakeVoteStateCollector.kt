/*
 * Collects states from a vote flow and turns any error they carry into a one-time reaction before
 * storing the state. A NotAuthException opens the auth screen through the app navigator, any other
 * non-null error posts ShowVoteErrorEffect, and a null error triggers nothing extra. In each case
 * the state is then reduced into the container with its error field set to null.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MakeVoteStateCollector(
    private val viewModel: CommentsScreenViewModel,
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : FlowCollector<CommentsScreenState> {

    override suspend fun emit(value: CommentsScreenState) {
        val newState = value
        when {
            // This branch must come before the general non-null check, because when picks the
            // first matching branch and NotAuthException would otherwise get the vote error
            // effect.
            newState.error is NotAuthException -> {
                viewModel.appNavigator.showAuthScreen(true)
            }

            newState.error != null -> {
                intent.postSideEffect(CommentsScreenEffect.ShowVoteErrorEffect)
            }
        }
        // The error has been handled, so it is cleared from the state
        intent.reduce { newState.copy(error = null) }
    }
}
