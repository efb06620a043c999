package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Orbit container host for the post screen; handlers wrapped in intent read and reduce
 * ContentScreenState and post PostSideEffect values.
 */
@Suppress("TooManyFunctions")
class PostViewModel(
    private val contentAnalytics: AnalyticsConsent,
    private val matchWidgetAnalyticsInteractor: AnalyticsTracker,
    private val adsInteractor: GetAdsStatusUseCase,
    private val adsBannerInteractor: GetAdsTargetingUseCase,
    private val commentActionInteractor: ContentActionInteractor,
    private val coroutineDispatchers: DispatcherProvider,
    private val navigator: NavigationApi,
    private val adminInteractor: ContentUseCase,
    private val userInteractor: UserStatsFetcher,
    private val commentInputHolder: Lazy<PendingActionStore>,
) : ViewModel(),
    ContainerHost<ContentScreenState, PostSideEffect> {
    /**
     * Raised before the subscription flow starts, so a tap that arrives while the flow runs
     * returns early in subscribeBlog.
     */
    private var actionInProgress: Boolean = false

    fun sendComment() = intent {
        // Nothing is sent while comment sending is disabled.
        if (!sendCommentInteractor.isEnabled()) return@intent
        if (state.authUserId.isEmpty()) {
            // Not signed in: open the auth screen instead of sending.
            postSideEffect(PostSideEffect.Retry)
            reduce { sendCommentReducer() }
            // The reducer runs before navigation, so the state already reflects the attempt when
            // the auth screen opens.
            navigator.showAuthScreen(resumeComment = true)
            return@intent
        }

        // The side effect and pending reducer run before the edit-mode check, so editing and new
        // comments both pass through the pending state.
        postSideEffect(PostSideEffect.Retry)
        reduce { sendCommentPendingReducer() }
        // In edit mode submitCommentAction is never called; only the current user is loaded.
        if (state.editMode) {
            invokeLoadCurrentUser()
            return@intent
        }

        // When state.contentId is empty, postId is used as the content id.
        val result = sendCommentInteractor.submitCommentAction(
            contentId = state.contentId.ifEmpty { postId },
            contentType = ContentType.POST,
            commentAction = state.commentAction,
        )

        result.onSuccessSuspend {
            sendCommentOnSuccess(it)
        }.onErrorSuspend {
            sendCommentOnError(it)
        }
    }

    fun updateConsent(
        analytics: Boolean,
        crashlytics: Boolean,
    ) {
        contentAnalytics.updateConsent(
            consentAnalytics = analytics,
            consentCrashReporting = crashlytics,
        )
    }

    fun editCommentClick(
        id: String,
        text: String,
    ) = intent {
        editCommentClickAction(text, id)
    }

    fun structuredElementShown(itemId: String) = intent {
        postAnalytics.trackPostPollVote(
            pollId = itemId,
            data = state.data.filterIsInstance<StructuredBodyItem>(),
            postId = postId,
        )
    }

    fun expandParentComment(id: String) = intent {
        reduce { expandParentCommentReducer(id) }
    }

    fun subscribeBlog(blogId: String) = intent {
        // Ignore repeated taps once a subscription has been started.
        if (actionInProgress) {
            return@intent
        }
        actionInProgress = true
        // The single call is wrapped in a flow so the catch below handles its exceptions. catch
        // only sees errors from upstream (the call, map, onEach), not from collect.
        flow { emit(subscribeBlogAction(blogId = blogId)) }
            .map { subscribeBlogMap(it) }
            .onEach {
                subscribeBlogOnEach(it)
            }
            .catch { subscribeBlogCatch(it) }
            .collect {
                subscribeBlogCollector(it)
            }
    }

    fun showPlayerStats(url: String) {
        navigator.showPlayerStatsScreen(playerUrl = url)
    }

    fun vote(
        footer: PostFooterModel,
        voteResult: VoteResult,
    ) = intent {
        // Same pattern as subscribeBlog, with no in-progress guard, so repeated votes each run
        // their own flow.
        flow { emit(voteAction(voteResult, footer)) }
            .onEach {
                voteOnEach(it)
            }
            .catch { voteCatch(it) }
            .collect {
                voteCollector(it)
            }
    }

    fun loadMoreResponses(parentId: String) = intent {
        commentsAnalytics.trackLikeClicked(
            parentCommentId = parentId,
        )

        // collect suspends for as long as the replies flow emits, so this intent stays active
        // until that flow completes.
        commentsInteractor.observeReplies(
            parentId,
            state.contentId,
            ContentType.POST,
        ).map {
            loadMoreResponsesMap(it, parentId)
        }.onEach {
            loadMoreResponsesOnEach(it, parentId)
        }.collect {
            loadMoreResponsesCollector(it)
        }
    }

    fun trackMatchWidgetShare(matchId: String) {
        matchWidgetAnalyticsInteractor.trackShare(matchId = matchId)
    }

    fun onAdminCommentMenuClick(adminActionModel: AdminActionModel) = intent {
        onAdminCommentMenuClickAction(
            model = adminActionModel,
        )
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        onAdminPostMenuClickAction(
            model = adminActionModel,
        )
    }
}
