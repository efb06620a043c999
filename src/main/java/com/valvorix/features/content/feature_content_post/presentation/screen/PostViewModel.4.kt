package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.admin.domain.AddReactionsUseCase
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxContext
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
internal class PostViewModel @Inject constructor(
    private val postStateReducer: PostContentStateReducer,
    private val voteInteractor: VoteInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val contentAnalytics: AnalyticsConsent,
    private val adsInteractor: GetAdsStatusUseCase,
    private val bestPostsInteractor: BestPostsUseCase,
    private val adsBannerInteractor: GetAdsTargetingUseCase,
    private val commentActionInteractor: ContentActionInteractor,
    private val editCommentInteractor: ContentActionWithExtraInteractor,
    private val coroutineDispatchers: DispatcherProvider,
    private val navigator: NavigationApi,
    private val eventMediator: EventMediator,
    private val contentBlocker: ContentBlocker,
    private val adminInteractor2: StatusUseCase,
    private val adminInteractor: ContentUseCase,
    private val addReactionsUseCase: AddReactionsUseCase,
    private val adminCommentInteractor: ModerationUseCase,
    private val userInteractor: UserStatsFetcher,
) : ViewModel(), ContainerHost<ContentScreenState, Nothing> {

    /**
     * Each call starts its own intent, and each reduce reads the state current at that moment, so
     * results from the two loads do not overwrite each other.
     */
    init {
        loadAds()
        loadCurrentUserInfo()
    }

    private fun loadAds() = intent {
        adsInteractor.getAdsStatus()
            .onSuccessSuspend { adsStatus ->
                reduce {
                    postStateReducer.setAdsStatus(adsStatus, state)
                }
            }
        // Runs after the status request finishes, whether it succeeded or failed. A failure in
        // either request just leaves that part of the state unchanged.
        adsBannerInteractor.getAdsTargeting()
            .onSuccessSuspend { targeting ->
                reduce {
                    postStateReducer.setAdsTargeting(targeting, state)
                }
            }
    }

    private fun loadCurrentUserInfo() = intent {
        userInteractor.fetchStats()
            .onSuccessSuspend {
                reduce {
                    // On failure currentUserInfo keeps its previous value.
                    state.copy(currentUserInfo = it)
                }
            }
    }

    /**
     * Returns the next state instead of reducing it, so the caller must pass the result to reduce.
     * state.state is read only after makeVote returns, so the rating or error is applied to the
     * latest state rather than the state before the network call. On failure the comment footer is
     * unblocked again and the exception is handed to the reducer.
     */
    private suspend fun makeCommentVote(
        commentId: String,
        currentRating: VoteRatingModel,
        vote: VoteResult,
        state: SimpleSyntaxContext<ContentScreenState, Nothing>,
    ): ContentScreenState = when (val voteResult = voteInteractor.makeVote(
        id = commentId,
        contentType = ContentType.COMMENT,
        vote = vote,
        currentRatingModel = currentRating
    )) {
        is OperationResult.Success -> postStateReducer.setCommentVoteRating(
            commentId = commentId,
            state = state.state,
            rating = voteResult.value
        )

        is OperationResult.Error -> postStateReducer.setCommentFooterBlocked(
            state = state.state,
            blocked = false,
            exception = voteResult.exception,
            commentId = commentId
        )
    }

    /**
     * Same pattern as makeCommentVote, but for the post. The current rating comes from the footer
     * model the caller passes in, not from state. A failed vote unblocks the footer so the user
     * can retry.
     */
    private suspend fun makeVote(
        postFooterModel: PostFooterModel,
        vote: VoteResult,
        state: SimpleSyntaxContext<ContentScreenState, Nothing>,
    ): ContentScreenState = when (val voteResult = voteInteractor.makeVote(
        id = postFooterModel.postId,
        contentType = ContentType.POST,
        vote = vote,
        currentRatingModel = postFooterModel.voteRatingModel
    )) {
        is OperationResult.Success -> postStateReducer.setVoteRating(
            state = state.state,
            rating = voteResult.value
        )

        is OperationResult.Error -> postStateReducer.setFooterBlocked(
            state = state.state,
            blocked = false,
            exception = voteResult.exception
        )
    }

    private fun onAddReactionsToCommentsClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        // The comment admin panel is hidden only after the reaction call succeeds, so on failure
        // it stays open for another attempt.
        addReactionsUseCase
            .addReactions(id, reactionType, ContentType.COMMENT)
            .onSuccessSuspend {
                reduce {
                    postStateReducer.setCommentAdminPanelVisible(
                        state = state,
                        visible = false
                    )
                }
            }
            // failures leave the state unchanged
            .onErrorSuspend { }
    }

    private fun onAddReactionsToPostClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        // The post admin panel closes only on success.
        addReactionsUseCase
            .addReactions(id, reactionType, ContentType.POST)
            .onSuccessSuspend {
                reduce {
                    postStateReducer.setPostAdminPanelVisible(state = state, visible = false)
                }
            }
            // failures leave the state unchanged
            .onErrorSuspend { }
    }
}
