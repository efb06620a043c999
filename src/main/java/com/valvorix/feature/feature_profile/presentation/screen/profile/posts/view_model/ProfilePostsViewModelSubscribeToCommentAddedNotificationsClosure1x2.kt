/*
 * Error handler for the comment-added state flow. It logs the throwable, then emits the intent's
 * current state so the downstream collector gets an unchanged state. The failure is not rethrown
 * to the collector.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfilePostsViewModelSubscribeToCommentAddedNotificationsClosure1x2(
    private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
) : suspend (FlowCollector<ProfilePostsState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ProfilePostsState>, e: Throwable) {
        Logger.logError(e)
        collector.emit(intent.state)
    }
}
