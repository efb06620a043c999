/*
 * Suspend callback that receives a user and reduces the screen state. It passes that user's role
 * set to the reducer's updateAuthorization, so the state reflects that user's roles.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfilePostsViewModelSubscribeToUserAuthorizationsClosure1x1x1(
    private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
    private val model: ProfilePostsViewModel,
) : suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        intent.reduce { model.reducer.updateAuthorization(state, user.roles) }
    }
}
