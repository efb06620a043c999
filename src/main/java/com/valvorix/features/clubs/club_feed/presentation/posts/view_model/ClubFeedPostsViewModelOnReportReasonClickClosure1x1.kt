/*
 * Success callback for sending a report reason: the ComplaintStatus returned by the request goes
 * unchanged into ShowReportSuccessful as userPostStatus, so the screen chooses what to show from
 * that status. State is not reduced here; only a side effect goes out.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ClubFeedPostsViewModelOnReportReasonClickClosure1x1(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
) : suspend (ComplaintStatus) -> Unit {
    override suspend fun invoke(status: ComplaintStatus) {
        intent.postSideEffect(
            ClubFeedPostsEffect.ShowReportSuccessful(
                userPostStatus = status,
            ),
        )
    }
}
