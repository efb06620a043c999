/*
 * Suspend callback that takes a Throwable and, instead of changing state, posts the
 * HideReportDialog side effect through the captured intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ClubFeedPostsViewModelOnAddReactionsToContentClickClosure1x2(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
) : suspend (Throwable) -> Unit {
    /**
     * Only a side effect is posted, so the screen state is left as it was.
     */
    override suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(ClubFeedPostsEffect.HideReportDialog)
    }
}
