/*
 * Success callback for looking up the current user. It keeps only the delivered User's id on the
 * posts state, and copy() leaves every other field unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The user repository delivered the resolved [User]; copies its id onto state.
 */
internal class ProfilePostsViewModelLoadCurrentUserInfoClosure1x1(
    private val intentScope: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        // Reads of currentUserId see this value only after reduce has applied it. Until then,
        // state keeps its earlier value.
        intentScope.reduce { state.copy(currentUserId = user.id) }
    }
}
