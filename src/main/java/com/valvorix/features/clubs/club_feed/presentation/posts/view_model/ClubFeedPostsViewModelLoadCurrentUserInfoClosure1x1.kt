/*
 * Suspending callback that receives a loaded user and records that user's roles in the posts
 * screen state through the captured Orbit intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedPostsViewModelLoadCurrentUserInfoClosure1x1<SE : Any>(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, SE>,
) : suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        // Copies the state and replaces only the roles, so every other field keeps its current
        // value.
        intent.reduce { state.copy(currentUserRoles = user.roles) }
    }
}
