/*
 * Drives the comments screen for one piece of content, whose id, type and sort order come from
 * config, as an Orbit MVI container. Each public method launches an intent that calls an
 * interactor or use case, hands the result to CommentsStateReducer to get the next
 * CommentsScreenState, and applies it with reduce or emits one-off CommentsScreenEffect values. On
 * creation the container loads user roles and the first page, then opens three subscriptions that
 * stay active for the container's lifetime: auth changes, vote changes and added comments.
 * sendCommentInteractor holds the draft text between input changes, sending and editing.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class CommentsScreenViewModel(
    private val config: ViewModelArgs,
    private val commentsFeedInteractor: CommentsInteractor,
    internal val sendCommentInteractor: PendingActionStore,
    internal val getAABannerAdInteractor: GetAdsBlockUseCase,
    internal val getNativeBannerAdInteractor: GetAdsFrequencyUseCase,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    internal val stateReducer: CommentsStateReducer,
    internal val analyticsInteractor: CommentsAnalyticsTracker,
    private val deleteCommentInteractor: ContentActionInteractor,
    private val editCommentInteractor: ContentActionWithExtraInteractor,
    private val dispatcherProvider: DispatcherProvider,
    internal val appNavigator: NavigationApi,
    internal val appContentBlockerManager: ContentBlocker,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val deleteUserCommentInteractor: ModerationUseCase,
) : ViewModel(),
    ContainerHost<CommentsScreenState, CommentsScreenEffect> {
    /**
     * One random id per ViewModel instance, created on first access and not synchronized. The same
     * value is passed when publishing an added comment and when subscribing to comment and vote
     * notifications, so both ends of those channels share one per-instance tag.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    /**
     * The onCreate block runs once, when Orbit creates the container. It starts five intents in
     * order, and the three subscriptions keep running until the container's scope is cancelled.
     */
    override val container: Container<CommentsScreenState, CommentsScreenEffect> =
        container(
            initialState = CommentsScreenState(),
            onCreate = {
                loadCurrentUserInfo()
                reloadData()
                subscribeToAuthNotifications()
                subscribeToVoteResultNotifications()
                subscribeToCommentAddedNotifications()
            }
        )

    fun reloadData() =
        intent {
            // Skips the reload while a load is already running, so repeated calls do not start a
            // second comments stream.
            if (state.isLoading) return@intent
            analyticsInteractor.trackSortChanged(config.sortType, config.contentId)
            // The state returned by updateSortType, not showLoading, is emitted first here.
            // Collection suspends this intent for as long as observeComments keeps emitting.
            cleanLoadDataSource(this, stateReducer.updateSortType(state, config.sortType))
                .collect { newState -> reduce { newState } }
        }

    /**
     * Builds the full-reload stream. loadingState is emitted first, then every list from
     * observeComments becomes replaceComments over the current syntax.state, which is read at map
     * time and not taken from loadingState. Both ad lookups and the content-blocker check run
     * again on every emission, and a failed ad lookup passes null. The default loadingState is
     * computed when the function is called, from the state at that moment.
     */
    internal fun cleanLoadDataSource(
        syntax: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
        loadingState: CommentsScreenState = stateReducer.showLoading(syntax.state)
    ): Flow<CommentsScreenState> =
        commentsFeedInteractor.observeComments(config.contentId, config.contentType, loadingState.sortType)
            .map { stateReducer.replaceComments(syntax.state, it, getAABannerAdInteractor.getAdsBlock().getOrNull(), getNativeBannerAdInteractor.getAdsFrequency().getOrNull(), appContentBlockerManager.isContentBlocked()) }
            .onStart { emit(loadingState) }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeToAuthNotifications() =
        intent(registerIdling = false) {
            // flowOn moves only the upstream notification flow to the default dispatcher. On each
            // auth notification, flatMapLatest cancels the reload still in progress and starts a
            // fresh one from showLoading.
            authorizedStatusInteractor.getNotificationFlow()
                .flowOn(dispatcherProvider.defaultDispatcher)
                .flatMapLatest { cleanLoadDataSource(this@intent) }
                .collect { newState -> reduce { newState } }
        }

    private fun subscribeToCommentAddedNotifications() =
        intent(registerIdling = false) {
            // Each added-comment notification is inserted into the latest state. If the stream
            // throws, catch emits the current state unchanged, and the flow then completes, so no
            // later notifications are applied.
            commentsCountNotificationInteractor
                .subscribeToCommentAddedNotifications(
                    config.contentId,
                    config.contentType,
                    selfNotificationsFilter
                )
                .flowOn(dispatcherProvider.defaultDispatcher)
                .map { stateReducer.insertComment(it.comment, state) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }

    private fun subscribeToVoteResultNotifications() =
        intent(registerIdling = false) {
            // Vote changes on comments update that comment's rating in the current state. As with
            // the comment subscription, an exception ends the stream after the state is emitted
            // once more unchanged.
            voteInteractor.subscribeToVoteChanges(
                contentType = ContentType.COMMENT,
                filter = selfNotificationsFilter
            )
                .map { stateReducer.updateCommentRating(it.contentId, state, it.voteRatingModel) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }

    fun makeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult
    ) = intent {
        // The comment's loading state is emitted before the vote request. A thrown exception
        // becomes updateCommentStatus with false and the error, so the row leaves its loading
        // state on both returned and thrown failures.
        flow { emit(makeVote(commentId, voteRatingModel, vote, this@intent)) }
            .onStart { emit(stateReducer.setCommentLoadingState(commentId, state)) }
            .catch { emit(stateReducer.updateCommentStatus(state, false, it, commentId)) }
            .collect { newState -> reduce { newState } }
    }

    internal suspend fun makeVote(
        id: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
        syntax: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>
    ): CommentsScreenState {
        // Success passes the server's rating model to updateCommentRating. Error marks the comment
        // with updateCommentStatus(false, error). Both read syntax.state after the call returns,
        // so changes made while the request was running are kept.
        val result = voteInteractor.makeVote(id, ContentType.COMMENT, vote, voteRatingModel)
        return when (result) {
            is OperationResult.Success -> stateReducer.updateCommentRating(id, syntax.state, result.data)
            is OperationResult.Error -> stateReducer.updateCommentStatus(syntax.state, false, result.error, id)
        }
    }

    fun onLoadMoreRetryClick(id: String) =
        intent {
            // The load-more error is cleared before loadMore runs. loadMore starts its own intent,
            // which then checks hasMore and isLoading against this cleared state.
            reduce { stateReducer.removeLoadMoreError(state) }
            loadMore()
        }

    fun onShowHiddenCommentClick(id: String) =
        intent {
            reduce { stateReducer.refreshComment(state, id) }
        }

    fun replyResponse(comment: CommentModel) =
        intent {
            analyticsInteractor.trackDislikeClicked(comment.id)
            reduce { stateReducer.setSelectedComment(comment, state) }
        }

    fun editCommentClick(id: String, text: String) =
        intent {
            // Edit mode fills the shared draft with the comment's current text and records which
            // id is pending. sendComment later treats isCommentPending as an edit rather than a
            // new post.
            sendCommentInteractor.setLabel(text)
            reduce { stateReducer.setPendingCommentId(state, id) }
        }

    fun openProfile(userId: String) =
        intent {
            analyticsInteractor.trackReportClicked(userId)
            appNavigator.showUserProfileScreen(userId)
        }

    fun closeReplyComment() =
        intent {
            // With no edit pending, closing only drops the reply target. With an edit pending, the
            // whole input state is cleared and two effects are posted.
            if (!state.isCommentPending) {
                analyticsInteractor.trackReplyClicked(state.selectedComment?.id.orEmpty())
                reduce { stateReducer.setSelectedComment(null, state) }
                return@intent
            }
            reduce { stateReducer.clearState(state) }
            postSideEffect(CommentsScreenEffect.RefreshComments)
            postSideEffect(CommentsScreenEffect.RetryLoading)
        }

    fun loadMoreResponses(parentId: String) =
        intent {
            analyticsInteractor.trackLikeClicked(parentId)
            // Replies for parentId are streamed from observeReplies, and each emission is appended
            // to that parent through appendReplies. A placeholder is shown under the parent before
            // the first emission.
            commentsFeedInteractor.observeReplies(
                parentId,
                config.contentId,
                config.contentType
            )
                .map { stateReducer.appendReplies(state, it, parentId) }
                .onStart { emit(stateReducer.showRepliesPlaceholder(state, parentId)) }
                .collect { newState -> reduce { newState } }
        }

    fun expandParentComment(id: String) =
        intent {
            reduce { stateReducer.expandParentComment(state, id) }
        }

    fun reportComment(id: String, reason: String) =
        intent {
            val result = complaintsInteractor.makeComplaint(
                id,
                ContentType.COMMENT,
                config.contentId,
                config.contentType,
                reason
            )
            // The complaint result goes only to effects and never changes state. Success carries
            // result.data into ShowReportSuccessful, and any Error posts ShowEmptyState.
            when (result) {
                is OperationResult.Success -> postSideEffect(CommentsScreenEffect.ShowReportSuccessful(result.data))
                is OperationResult.Error -> postSideEffect(CommentsScreenEffect.ShowEmptyState)
            }
        }

    fun screenShown() =
        intent {
            analyticsInteractor.trackSortChanged(state.sortType, config.contentId)
        }

    fun reportDialogShown(commentId: String?) =
        intent {
            analyticsInteractor.trackShareClicked(commentId.orEmpty())
        }

    fun adShown(adUnitId: String) =
        intent {
            analyticsInteractor.trackScreenClosed(adUnitId)
        }

    fun adClick(adUnitId: String) =
        intent {
            analyticsInteractor.trackScreenOpened(adUnitId)
        }

    fun sendComment() =
        intent {
            // Does nothing when the draft store reports sending as disabled. An empty userId
            // stands for no signed-in user: the reply target is dropped and the auth screen is
            // opened instead of sending.
            if (!sendCommentInteractor.isEnabled()) return@intent
            if (state.userId.isEmpty()) {
                postSideEffect(CommentsScreenEffect.RetryLoading)
                reduce { stateReducer.setSelectedComment(null, state) }
                appNavigator.showAuthScreen(true)
                return@intent
            }
            postSideEffect(CommentsScreenEffect.RetryLoading)
            // The submitting state is set before both branches, so the edit path and the
            // new-comment path both start from it.
            reduce { stateReducer.setSubmitting(state) }
            if (state.isCommentPending) {
                editComment()
                return@intent
            }
            // A null selectedComment posts a top-level comment, and a non-null one posts a reply
            // to it.
            val result = sendCommentInteractor.submitCommentAction(config.contentId, config.contentType, state.selectedComment)
            when (result) {
                is OperationResult.Success -> {
                    analyticsInteractor.trackDeleteClicked(result.data.id)
                    // After success the new comment goes to the feed interactor's listener and is
                    // published under selfNotificationsFilter, then inserted locally.
                    commentsFeedInteractor.setListener(result.data)
                    commentsCountNotificationInteractor.notifyCommentAdded(
                        config.contentId,
                        config.contentType,
                        selfNotificationsFilter,
                        result.data
                    )
                    postSideEffect(CommentsScreenEffect.RefreshComments)
                    reduce { stateReducer.insertComment(result.data, state) }
                    // The scroll position is looked up in state after this 250 ms pause. Example:
                    // if the new id ends up at index 0, ScrollToPosition(0) is posted, and if
                    // indexOfFirst returns -1, no scroll is posted.
                    delay(250)
                    val position = state.items.indexOfFirst { it.id == result.data.id }.takeIf { it != -1 }
                    if (position != null) {
                        postSideEffect(CommentsScreenEffect.ScrollToPosition(position))
                    }
                }
                is OperationResult.Error -> {
                    postSideEffect(CommentsScreenEffect.ShowMessageEffect)
                    // A failed send shows a message and clears the error through the reducer. The
                    // draft text in sendCommentInteractor is not touched here.
                    reduce { stateReducer.clearCommentError(state) }
                }
            }
        }

    fun commentInputTextChanged(newInput: String) =
        intent {
            sendCommentInteractor.setLabel(newInput)
        }

    fun deleteComment(
        id: String,
        isParent: Boolean,
    ) = intent {
        // isParent is not read, so top-level comments and replies are both deleted through the
        // current user's delete action.
        deleteCurrentUserComment(id)
    }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) = intent {
        // Each admin action type is sent to its handler with adminActionModel.id.identity(). The
        // two like types add a VOTE_UP or VOTE_DOWN reaction through the admin reaction use case,
        // not through voteInteractor.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES ->
                onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_DOWN)
            AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(adminActionModel.id.identity())
            AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(adminActionModel.id.identity())
        }
    }

    fun onBackClick() {
        // This runs directly on the caller, outside any intent.
        appNavigator.showBackScreen()
    }

    fun onPremiumClick() = intent {
        appNavigator.showHomeScreen()
    }

    fun loadMore() {
        intent {
            // A page is requested only when more pages exist and nothing is loading. It starts
            // from state.endCursor, with prepareLoadMore emitted first and each page merged
            // through applyCommentsPage.
            if (!state.hasMore || state.isLoading) return@intent
            commentsFeedInteractor
                .observeCommentsPage(config.contentId, config.contentType, state.sortType, state.endCursor)
                .map { stateReducer.applyCommentsPage(state, it) }
                .onStart { emit(stateReducer.prepareLoadMore(state)) }
                .collect { newState -> reduce { newState } }
        }
    }

    private fun loadCurrentUserInfo() = intent {
        val result = getCurrentUserInfoInteractor.fetchStats()
        // Only success updates currentUserRoles. On error the roles keep their initial value from
        // CommentsScreenState().
        result.onSuccessSuspend {
            reduce { state.copy(currentUserRoles = it.userRoles) }
        }
    }

    /**
     * Deletes the current user's own comment. The comment is removed from state only after the
     * server confirms, and a failure shows a message while leaving the list as it was.
     */
    internal fun deleteCurrentUserComment(id: String) = intent {
        deleteCommentInteractor
            .submitAction(
                config.contentId,
                id,
                config.contentType,
            )
            .onSuccessSuspend { reduce { stateReducer.removeComment(state, id) } }
            .onErrorSuspend { postSideEffect(CommentsScreenEffect.ShowMessageEffect) }
    }

    /**
     * Same flow as deleteCurrentUserComment but through the moderation use case, which removes a
     * comment written by another user.
     */
    internal fun deleteAnotherUserComment(id: String) = intent {
        deleteUserCommentInteractor
            .execute(
                config.contentId,
                id,
                config.contentType,
            )
            .onSuccessSuspend { reduce { stateReducer.removeComment(state, id) } }
            .onErrorSuspend { postSideEffect(CommentsScreenEffect.ShowMessageEffect) }
    }

    private suspend fun editComment() =
        intent {
            // Sends the pending comment id with the current draft text. On success the draft is
            // read again and written into the comment. On error the input state is cleared.
            editCommentInteractor.submitActionWithExtra(
                config.contentId,
                state.pendingCommentId,
                config.contentType,
                sendCommentInteractor.getLabel(),
            )
                .onSuccessSuspend { reduce { stateReducer.updateCommentText(state, sendCommentInteractor.getLabel()) } }
                .onErrorSuspend { reduce { stateReducer.clearState(state) } }
        }

    internal fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) =
        intent {
            // The result from the admin reaction use case is cast and applied through applyVote,
            // and a failure only shows a message.
            addReactionsToContentInteractor.execute(id, reactionType, ContentType.COMMENT)
                .onSuccessSuspend { reduce { stateReducer.applyVote(state, it.cast()) } }
                .onErrorSuspend { postSideEffect(CommentsScreenEffect.ShowMessageEffect) }
        }

    internal fun onPermanentBanClick(id: String) =
        intent {
            // Only failure is reported, as a message. A successful ban leaves the screen state
            // unchanged.
            permanentlyBanUserInteractor.execute(id)
                .onErrorSuspend { postSideEffect(CommentsScreenEffect.ShowMessageEffect) }
        }

    internal fun onTemporaryBanClick(id: String) =
        intent {
            // The ban end time is the Unix time REPORT_DAYS days from now, as computed by
            // DateTimeUIUtils. As with the permanent ban, only failure is reported.
            temporaryBanUserInteractor.execute(id, DateTimeUIUtils.getUnixTimeAfterDays(REPORT_DAYS))
                .onErrorSuspend { postSideEffect(CommentsScreenEffect.ShowMessageEffect) }
        }

    companion object {
        /**
         * Number of days passed to getUnixTimeAfterDays to set when a temporary ban ends.
         */
        private const val REPORT_DAYS = 3
    }
}
