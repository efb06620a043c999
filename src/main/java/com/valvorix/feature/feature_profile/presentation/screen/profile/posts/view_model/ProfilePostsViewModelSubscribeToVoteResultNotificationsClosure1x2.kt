/*
 * Acts as a handler with the shape of a Flow catch block: it takes the failed collector and the
 * throwable, and turns the failure into one more emission of the state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Logs a vote result failure and falls back to emitting the current state.
 */
internal class ProfilePostsViewModelSubscribeToVoteResultNotificationsClosure1x2(
    private val intent: SimpleSyntax<ProfilePostsState, *>,
) : suspend (FlowCollector<ProfilePostsState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ProfilePostsState>, e: Throwable) {
        Logger.logError(e)
        // Emitting intent.state leaves the screen as it was before the failure, and the exception
        // is not rethrown.
        collector.emit(intent.state)
    }
}
