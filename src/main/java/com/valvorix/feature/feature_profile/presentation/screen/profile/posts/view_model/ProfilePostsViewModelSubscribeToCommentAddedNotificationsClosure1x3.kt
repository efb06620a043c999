/*
 * Final collector for the comment-added state flow. It installs each emitted state through Orbit's
 * reduce, which makes it the screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfilePostsViewModelSubscribeToCommentAddedNotificationsClosure1x3(
    private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
) : FlowCollector<ProfilePostsState> {

    override suspend fun emit(value: ProfilePostsState) {
        // The lambda ignores the reducer's current state and returns the emitted value as is.
        intent.reduce { value }
    }
}
