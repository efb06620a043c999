package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

/**
 * Every public entry point runs inside an Orbit intent, so state reads, reduces and side effects
 * all go through the container.
 */
class PostViewModel(
    private val postId: String,
    maxSymbols: Int,
    private val contentAnalytics: AnalyticsConsent,
    private val postAnalytics: PostAnalyticsInteractor,
    private val profileAnalytics: ProfileAnalyticsInteractor,
    private val commentsAnalytics: CommentsAnalyticsTracker,
    private val adsInteractor: GetAdsStatusUseCase,
    private val commentActionInteractor: ContentActionInteractor,
    private val adminInteractor: ContentUseCase,
    private val userInteractor: UserStatsFetcher,
    private val commentInputHolder: Lazy<PendingActionStore>,
) : ViewModel(), ContainerHost<ContentScreenState, PostSideEffect> {

    fun replyResponse(comment: CommentModel) {
        intent {
            commentsAnalytics.trackDislikeClicked(commentId = comment.id)
            reduce { reduceReplyResponse(comment) }
        }
    }

    fun closeReplyComment() {
        intent {
            if (!state.editMode) {
                // This reads the reply target from state before the reduce below runs. With no
                // reply target, an empty id is sent.
                postAnalytics.trackPostReport(postId = state.commentToReply?.id ?: "")
                reduce { closeReplyNotInEditMode() }
            } else {
                // The state change is reduced first. Then NavigateBack is posted before Retry, so
                // collectors receive the two side effects in that order.
                reduce { closeReplyInEditMode() }
                postSideEffect(PostSideEffect.NavigateBack)
                postSideEffect(PostSideEffect.Retry)
            }
        }
    }

    fun reportComment(id: String, reason: String) {
        intent {
            // Comments and the post share one reporting path and are told apart only by
            // ContentType.
            trackContentEvent(id, ContentType.COMMENT, reason)
        }
    }

    fun commentInputTextChanged(newInput: String) {
        intent {
            // The store is a kotlin Lazy, so it is only created on the first text change, not when
            // the view model is built.
            commentInputHolder.value.setLabel(newInput)
        }
    }

    fun reportDialogShown(id: String?) {
        intent {
            // Without a comment id the dialog is reported for the post itself
            postAnalytics.trackPostComment(postId = id ?: postId)
        }
    }

    fun commentMakeVote(commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) {
        intent {
            // catch sits upstream of onCompletion, so an error it handles arrives there as a null
            // cause. A non-null cause means cancellation, or a throw from the catch handler or the
            // collect lambda.
            commentVoteFlow(
                commentId = commentId,
                voteResult = vote,
                voteRatingModel = voteRatingModel,
                sideEffectDsl = this,
            )
                .catch { error -> handleCommentVoteError(sideEffectDsl = this@intent, commentId = commentId, error = error) }
                .onCompletion { error ->
                    handleCommentVoteCompletion(
                        sideEffectDsl = this@intent,
                        commentId = commentId,
                        error = error,
                    )
                }
                .collect { state -> handleCommentVoteState(sideEffectDsl = this@intent, state = state) }
        }
    }

    fun reportPost(reason: String) {
        intent {
            trackContentEvent(postId, ContentType.POST, reason)
        }
    }

    fun screenShown() {
        intent {
            postAnalytics.trackPostSubscribe(postId)
            reduce { reduceScreenShown() }
        }
    }

    fun deleteComment(id: String, isCurrentUserComment: Boolean) {
        intent {
            deleteCommentBlock(isCurrentUserComment, id)
        }
    }

}
