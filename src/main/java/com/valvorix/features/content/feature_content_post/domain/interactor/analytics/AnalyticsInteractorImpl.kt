/*
 * Turns post-screen callbacks into calls on an AnalyticsTracker. Most methods build one event,
 * from their argument where they have one, and send it at once; only trackPostSubscribe reports a
 * screen rather than an event. Scroll depth works differently: trackPostPollVote only records the
 * furthest body position into scrollState, and nothing is sent until trackPostRefresh sends that
 * stored record. The record is never cleared, so each trackPostRefresh after a first
 * trackPostPollVote resends the latest record, while one made before any trackPostPollVote sends
 * nothing.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestPostsShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CloseReplyCommentInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentPostScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToAllPostsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBestPostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostReactionAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.content.feature_content_core.data.analytics.BlogOpenedAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.FlagAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.ScrollPositionState
import com.valvorix.features.content.feature_content_core.data.analytics.UrlAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.UserOpenedAnalyticsEvent

class AnalyticsInteractorImpl(private val analytics: AnalyticsTracker) : PostAnalyticsInteractor {

    /**
     * Furthest-read record; it stays null until the first trackPostPollVote call, and only that
     * method replaces it.
     */
    private var scrollState: ScrollPositionState? = null

    /**
     * Sends the ad-click event keyed by the ad unit id, while trackPostShare below sends the
     * ad-shown event for the same kind of id.
     */
    override fun trackPostView(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackPostShare(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun trackPostComment(postId: String) {
        // The fixed "post" string accompanies every ShowReportDialogEvent sent from here.
        analytics.trackEvent(ShowReportDialogEvent(postId, "post"))
    }

    override fun trackPostReport(commentId: String) {
        analytics.trackEvent(CloseReplyCommentInputAnalyticsEvent(commentId))
    }

    override fun trackPostBack() {
        analytics.trackEvent(GoToAllPostsAnalyticsEvent())
    }

    override fun trackPostNotification(isLatest: Boolean) {
        analytics.trackEvent(FlagAnalyticsEvent(isLatest = isLatest))
    }

    override fun trackPostPause() {
        analytics.trackEvent(BestPostsShownAnalyticsEvent())
    }

    override fun trackPostLink(url: String) {
        analytics.trackEvent(UrlAnalyticsEvent(url))
    }

    override fun trackPostRefresh() {
        scrollState?.let {
            analytics.trackEvent(it)
        }
    }

    override fun trackPostTap(postId: String) {
        analytics.trackEvent(GoToBestPostAnalyticsEvent(postId))
    }

    override fun trackPostPollVote(
        itemId: String,
        structuredBodyElements: List<StructuredBodyItem>,
        contentId: String,
    ) {
        // Only the furthest position reached in the body is kept
        val id =
            structuredBodyElements.indexOfFirst { it.id == itemId }.takeIf { it != -1 }
        // An item that is not found gives null and so index 0; an item found at zero-based i gives
        // i + 1, so the first element counts as position 1.
        val index = id?.plus(1) ?: 0
        // Example: with 5 elements, an item at index 2 stores position 3 and action 5. A later
        // item at index 0 gives 1 < 3 and is ignored, while an equal position overwrites the
        // record, including its contentId.
        if (index < (scrollState?.position ?: 0)) {
            return
        }
        scrollState = ScrollPositionState(
            position = index,
            contentId = contentId,
            action = structuredBodyElements.size,
        )
    }

    override fun trackPostEdit(blogId: String) {
        analytics.trackEvent(BlogOpenedAnalyticsEvent(blogId))
    }

    override fun trackPostDelete(userId: String) {
        analytics.trackEvent(UserOpenedAnalyticsEvent(userId))
    }

    override fun trackPostSubscribe(postId: String) {
        analytics.trackScreen(ContentPostScreenAnalytics(PostAnalyticsParam(postId)))
    }

    override fun trackPostUnsubscribe(blogId: String) {
        analytics.trackEvent(GoToBlogAnalyticsEvent(blogId))
    }

    override fun trackVoteResult(voteResult: VoteResult, postId: String) {
        // Only VOTE_UP reports true; every other VoteResult value reports false.
        analytics.trackEvent(PostReactionAnalyticsEvent(postId, voteResult == VoteResult.VOTE_UP))
    }

    private companion object
}
