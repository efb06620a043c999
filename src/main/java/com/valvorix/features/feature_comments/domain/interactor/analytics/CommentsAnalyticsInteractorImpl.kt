/*
 * Turns comment-screen interactions into calls on the core AnalyticsTracker. Most methods wrap
 * their single argument in one event object and send it with trackEvent. A sort change is instead
 * reported as a screen through trackScreen, and a vote result is reduced to a single boolean
 * before sending.
 */
package com.valvorix.features.feature_comments.domain.interactor.analytics

import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.CloseReplyCommentInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsBestScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsFirstScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsNewScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FirstAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.feature_comments.domain.model.analytics.CommentReactionAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.OpenProfileAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.OpenReplyCommentInputAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.SendCommentAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.ShowMoreCommentsRepliesEvent

internal class CommentsAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
): CommentsAnalyticsTracker {
    override fun trackScreenOpened(adUnitId: String) {
        analytics.trackEvent(
            ProgrammaticAdClickAnalyticsEvent(adUnitId)
        )
    }

    override fun trackScreenClosed(adUnitId: String) {
        analytics.trackEvent(
            ProgrammaticAdShownAnalyticsEvent(adUnitId)
        )
    }

    override fun trackShareClicked(commentId: String) {
        analytics.trackEvent(ShowReportDialogEvent(commentId, "comment"))
    }

    override fun trackReplyClicked(commentId: String) {
        analytics.trackEvent(CloseReplyCommentInputAnalyticsEvent(commentId))
    }

    override fun trackLikeClicked(commentId: String) {
        analytics.trackEvent(ShowMoreCommentsRepliesEvent(commentId))
    }

    override fun trackDislikeClicked(commentId: String) {
        analytics.trackEvent(OpenReplyCommentInputAnalyticsEvent(commentId))
    }

    /**
     * The when is used as a value and has no else branch, so it must cover every SortType; a new
     * case needs its own branch here. Its result goes to trackScreen. For example, SortType.BEST
     * with contentId "42" sends CommentsBestScreenAnalytics(BestAnalyticsParam("42")).
     */
    override fun trackSortChanged(sortType: SortType, contentId: String) {
        when (sortType) {
            SortType.NEW -> CommentsNewScreenAnalytics(NewAnalyticsParam(contentId))
            SortType.BEST -> CommentsBestScreenAnalytics(
                BestAnalyticsParam(
                    contentId
                )
            )

            SortType.AT_FIRST -> CommentsFirstScreenAnalytics(
                FirstAnalyticsParam(
                    contentId
                )
            )
        }.let(analytics::trackScreen)
    }

    override fun trackReportClicked(userId: String) {
        analytics.trackEvent(OpenProfileAnalyticsEvent(userId))
    }

    override fun trackDeleteClicked(commentId: String) {
        analytics.trackEvent(SendCommentAnalyticsEvent(commentId))
    }

    /**
     * Only VOTE_UP yields true. Every other VoteResult is sent as false, so the event cannot tell
     * those other results apart.
     */
    override fun trackVoteResult(commentId: String, voteResult: VoteResult) {
        analytics.trackEvent(
            CommentReactionAnalyticsEvent(
                commentId,
                voteResult == VoteResult.VOTE_UP
            )
        )
    }
}
