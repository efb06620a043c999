/*
 * Failure callback for sending a report reason: any Throwable maps to ShowReportError, unlike the
 * ban and delete failures, which post HideReportDialog. The exception is not passed on, so the
 * effect carries no error details.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ClubFeedPostsViewModelOnReportReasonClickClosure1x2(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        intent.postSideEffect(ClubFeedPostsEffect.ShowReportError)
    }
}
