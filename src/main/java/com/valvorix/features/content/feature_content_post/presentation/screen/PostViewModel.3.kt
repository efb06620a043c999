package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class PostViewModel(
    private val userInteractor: UserStatsFetcher,
    private val postInteractor: ContentUseCase,
    private val complaintsInteractor: ComplaintsInteractor,
    private val adminCommentInteractor: ModerationUseCase,
    private val postAnalytics: PostAnalyticsInteractor,
    private val commentsFeedInteractor: CommentsInteractor,
    private val bestPostsInteractor: BestPostsUseCase,
    private val commentActionInteractor: ContentActionInteractor,
    private val editCommentInteractor: ContentActionWithExtraInteractor,
    private val coroutineDispatchers: DispatcherProvider,
    private val navigator: NavigationApi,
    private val adsBannerInteractor: GetAdsTargetingUseCase,
    private val adsInteractor: GetAdsStatusUseCase,
    private val eventMediator: EventMediator,
    private val commentCountNotificator: CommentCountNotificator,
    private val commentsAnalytics: CommentsAnalyticsTracker,
    private val contentAnalytics: AnalyticsConsent,
    private val authNotifications: AuthNotificationRepository,
) : ViewModel(), ContainerHost<ContentScreenState, PostSideEffect> {
    override val container: Container<ContentScreenState, PostSideEffect> =
        container(ContentScreenState())

    /**
     * A random id created once per instance; lazy keeps it the same for every use, so the vote
     * subscription always passes the same filter value.
     */
    private val selfNotificationsFilter by lazy { UUID.randomUUID().toString() }

    /**
     * Cleared by handleAction on every path, whether or not an error is present.
     */
    private var actionInProgress = false

    private fun sendScreenAnalytics() {
        postAnalytics.trackScreenOpened()
    }

    private suspend fun editComment() = intent {
        // Uses state.contentId, falling back to postId while contentId is still empty.
        editCommentInteractor.submitActionWithExtra(
            postId = state.contentId.ifEmpty { postId },
            commentId = state.editingCommentId,
            contentType = ContentType.POST,
            text = sendCommentInteractor.editLabel
        )
            .onSuccessSuspend { editCommentOnSuccess() }
            .onErrorSuspend { error -> editCommentOnError(error.throwable) }
    }

    private fun getBestPosts(sportId: String) = flow {
        // getOrThrow turns a failed result into an exception inside the flow, so whoever collects
        // this flow has to catch it.
        emit(bestPostsInteractor.getBestPosts(sportId).getOrThrow())
    }.map { bestPosts -> getBestPostsMapped(bestPosts) }

    /**
     * Not registered for idling because this intent collects an endless notification flow and
     * never finishes.
     */
    private fun subscribeToAuthNotifications() = intent(registerIdling = false) {
        authNotifications.notificationFlow
            .flatMapLatest {
                resultFlow { postInteractor.getPost(postId) }
                    .map { resultPost ->
                        AuthNotification.CommentsLoaded(resultPost)
                    }
            }
            .flowOn(coroutineDispatchers.io)
            .collect { notification ->
                notification.result
                    .onSuccess { contentModel ->
                        reduce {
                            // Rebuilds the comment list for a signed-out user and keeps the
                            // in-progress edit, deletion, report and reply data.
                            val finalList = commentsFeedInteractor.getFinalUnAuthPostCommentList(
                                uiCommentsList = state.uiFeedItems,
                                editingCommentData = state.commentInput,
                                deletingCommentId = state.deletingCommentId,
                                reportedCommentId = state.reportedCommentId,
                                replies = state.replies,
                            )
                            // Drops the user role and hides the banner. It closes any dialog and
                            // clears the pending report and delete ids, so no stale signed-in
                            // action remains.
                            state.copy(
                                isLoading = false,
                                userRole = null,
                                static = contentModel.static,
                                stats = contentModel.stats,
                                uiFeedItems = finalList,
                                isBannerShown = false,
                                shouldOpenCommentsAnimated = false,
                                shouldShowDialog = false,
                                reportedCommentId = "",
                                deletingCommentId = "",
                                deletingReplyData = null,
                                showReplyConfirmDialog = false,
                                replies = state.replies,
                                vote = contentModel.vote,
                            )
                        }
                    }
                    .onError { error ->
                        reduce {
                            // The previous content and comments are kept; only the error is set
                            // and pending dialogs and ids are cleared.
                            state.copy(
                                isLoading = false,
                                error = error,
                                shouldShowDialog = false,
                                reportedCommentId = "",
                                deletingCommentId = "",
                            )
                        }
                    }
            }
    }

    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentCountNotificator.subscribeToCommentAddedNotifications(postId, ContentType.POST)
            .map { commentsCount ->
                val contentModel = state.contentModel
                // With content loaded, the new count is applied to the local model. Without it,
                // the count is forwarded through eventMediator and only the comments loader is
                // stopped.
                if (contentModel != null) {
                    val newContentModel = contentModel.withIncreasedCommentsCount(
                        commentsCount = commentsCount,
                        increaseRatingMarketplaces = state.appSettings.increaseRatingMarketplaces
                    )
                    state.copy(contentModel = newContentModel)
                } else {
                    eventMediator.notifyCommentAdded(
                        commentsCount = commentsCount,
                        postId = postId,
                        contentType = ContentType.POST
                    )
                    state.copy(isCommentsLoading = false)
                }
            }
            .catch {
                // After catch handles an error, the upstream flow has ended, so no further comment
                // counts are applied to this screen.
                reduce {
                    state.copy(
                        isCommentsLoading = false,
                        shouldOpenCommentsAnimated = false
                    )
                }
            }
            .collect { newState ->
                reduce { newState }
            }
    }

    // Opens the auth screen for an auth error, reports any other error, then clears the error state.
    private suspend fun handleAction(
        state: ContentScreenState,
        syntax: SimpleSyntax<ContentScreenState, PostSideEffect>,
        action: PostSideEffect,
    ) {
        // An auth error opens the auth screen, no error posts nothing, and any other error posts
        // the given side effect.
        when (state.error) {
            is NotAuthException -> openAuth()
            null -> Unit
            else -> syntax.postSideEffect(action)
        }
        // Runs on every path, including when there is no error, so a finished action never leaves
        // the progress flags set.
        actionInProgress = false
        syntax.reduce {
            state.copy(
                error = null,
                commentsLikeProcessingIds = emptyList(),
                contentActionInProgressStatus = false,
                sideEffect = null,
            )
        }
    }

    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        // Passes the same selfNotificationsFilter value on every subscription of this instance.
        voteInteractor.subscribeToVoteChanges(postId, ContentType.POST, selfNotificationsFilter)
            .map { resultValue ->
                state.copy(vote = resultValue)
            }
            .catch {
                // As with comment counts, the vote subscription stops after its first error and
                // only the loading flags are reset.
                reduce {
                    state.copy(
                        isCommentsLoading = false,
                        shouldOpenCommentsAnimated = false
                    )
                }
            }
            .collect { newState ->
                reduce { newState }
            }
    }

}
