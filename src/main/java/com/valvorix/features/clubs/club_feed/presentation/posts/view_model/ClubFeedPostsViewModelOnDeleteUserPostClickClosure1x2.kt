/*
 * Failure callback for deleting a user post: whatever the Throwable, it only posts
 * HideReportDialog and leaves screen state as it was, so the post stays in the list.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ClubFeedPostsViewModelOnDeleteUserPostClickClosure1x2(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        intent.postSideEffect(ClubFeedPostsEffect.HideReportDialog)
    }
}
