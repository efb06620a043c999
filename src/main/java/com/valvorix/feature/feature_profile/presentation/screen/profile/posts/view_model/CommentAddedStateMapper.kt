/*
 * Turns each comment-count notification into a new profile posts state and passes it downstream.
 * On every emission it reads the intent's current state, has the view model's reducer update the
 * count using the notified comment's id, and forwards the result to the wrapped collector.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentAddedStateMapper(
    private val collector: FlowCollector<ProfilePostsState>,
    private val model: ProfilePostsViewModel,
    private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
) : FlowCollector<CommentCountNotification> {

    override suspend fun emit(value: CommentCountNotification) {
        // The state is read fresh on each emission, so each update builds on whatever state is
        // current at that moment.
        val state = model.reducer.updateCommentCount(intent.state, value.comment.id)
        collector.emit(state)
    }
}
