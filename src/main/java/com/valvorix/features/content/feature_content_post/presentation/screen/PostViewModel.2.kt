package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.w
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class PostViewModel(
    private val postId: String,
    private val commentId: String,

    private val postInteractor: PostInteractor,
    private val commentCountNotificator: CommentCountNotificator,

    private val postAnalytics: PostAnalyticsInteractor,
    private val contentAnalytics: AnalyticsConsent,

    private val getAdsTargetingUseCase: GetAdsTargetingUseCase,

    private val bestPostsFor: BestPostsUseCase,

    private val getAdsStatusUseCase: GetAdsStatusUseCase,

    private val commentActionsInteractor: ContentActionInteractor,
    private val coroutineDispatchers: DispatcherProvider,
    private val eventMediator: EventMediator,

    private val contentBlocker: ContentBlocker,

    private val addReactionsToContentInteractor: VoteUseCase,

    private val userInteractor: UserStatsFetcher,
    private val adminCommentInteractor: ModerationUseCase
) : ViewModel(), ContainerHost<ContentScreenState, PostSideEffect> {

    /**
     * Emits a loading state first, then one state per loaded post with best posts added, and a
     * single error state if any step upstream throws.
     */
    private fun SimpleSyntax<ContentScreenState, PostSideEffect>.cleanLoadDataSource(): Flow<ContentScreenState> {
        return postInteractor
            .loadPost(postId, commentId.ifEmpty { null })
            .onEach { postData ->
                // A post that only links to outside content is opened through navigation instead
                if (postData.contentLink.isNotEmpty()) {
                    navigator.returnPostExternalLinkTransition(postData.contentLink)
                } else {
                    commentsInteractor.updatePagination(postData.commentsResponsesPaginationMap)
                    postStateReducer.updateWithContent(state, postData)
                }
            }
            .w {
                // The blocker status is read once per loaded post and applied to the best-posts
                // result built for that post.
                val isContentBlocked = contentBlocker.isContentBlocked()
                val bestPosts = getBestPostsFor(it.sportId)
                bestPosts.map { bestPostsResult ->
                    postStateReducer.withBestPosts(state, it, bestPostsResult, isContentBlocked)
                }
            }
            .onStart {
                emit(postStateReducer.loadingState(state))
            }.catch { error ->
                Logger.logError(error)
                // After this error state the flow completes, so no further post updates arrive
                // until it is collected again.
                emit(postStateReducer.errorState(state))
            }
    }

    private fun report(
        id: String,
        contentType: ContentType,
        reason: String
    ) {
        // Parent fields are null for anything but a comment; a comment report also names the post
        // as its parent.
        intent {
            // A reported comment is sent together with the post it belongs to
            val result = complaintsInteractor.makeComplaint(
                id = id,
                type = contentType,
                parentItemId = postId.takeIf { contentType == ContentType.COMMENT },
                parentItemType = ContentType.POST.takeIf { contentType == ContentType.COMMENT },
                reason = reason
            )
            when (result) {
                is OperationResult.Success -> {
                    val complaintStatus = result.value
                    postSideEffect(PostSideEffect.ShowReportSuccessful(complaintStatus))
                }
                is OperationResult.Error -> {
                    // A failed report shows no success message and only dismisses the report UI.
                    postSideEffect(PostSideEffect.Dismiss)
                }
            }
        }
    }

    private fun deleteAnotherUserComment(id: String) {
        intent {
            // state.contentId is empty until the post has loaded, so the id from the constructor
            // stands in for it.
            adminCommentInteractor.execute(
                contentId = state.contentId.ifEmpty { postId },
                commentId = id,
                contentType = ContentType.POST
            ).onSuccessSuspend {
                // The comment leaves the state only after the server call succeeds; on failure the
                // list is unchanged and a popup error is shown.
                reduce {
                    postStateReducer.removeComment(state, id)
                }
            }.onErrorSuspend {
                postSideEffect(PostSideEffect.ShowPopupError)
            }
        }
    }

    private fun deleteCurrentUserComment(id: String) {
        intent {
            // Same as the admin path, but it uses the user's own action interactor and
            // removeUserComment for the state change.
            commentActionsInteractor.execute(
                contentId = state.contentId.ifEmpty { postId },
                commentId = id,
                contentType = ContentType.POST
            ).onSuccessSuspend {
                reduce {
                    postStateReducer.removeUserComment(state, id)
                }
            }.onErrorSuspend {
                postSideEffect(PostSideEffect.ShowPopupError)
            }
        }
    }

}
