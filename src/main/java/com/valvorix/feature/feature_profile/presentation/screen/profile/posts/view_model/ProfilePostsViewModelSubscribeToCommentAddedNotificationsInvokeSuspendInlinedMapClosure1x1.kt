/*
 * Maps a stream of comment-count notifications into a stream of profile posts states. Nothing runs
 * until the flow is collected. Each collect call starts a new collection of the upstream flow and
 * wraps the downstream collector in a CommentAddedStateMapper.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfilePostsViewModelSubscribeToCommentAddedNotificationsInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<CommentCountNotification>,
    private val model: ProfilePostsViewModel,
    private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
) : Flow<ProfilePostsState> {

    override suspend fun collect(collector: FlowCollector<ProfilePostsState>) {
        // Suspends until the upstream flow completes or fails, and upstream errors propagate out
        // of this call.
        upstream.collect(CommentAddedStateMapper(collector, model, intent))
    }
}
