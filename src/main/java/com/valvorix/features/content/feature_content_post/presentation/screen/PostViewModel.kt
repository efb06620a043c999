/*
 * Runs a single post screen on Orbit MVI: when the container is created it loads the user's roles,
 * ad settings and the post content, and starts long-lived subscriptions to vote changes, added
 * comments and auth notifications. Most user actions launch an Orbit intent that calls an
 * interactor or use case and turns the result into a new ContentScreenState through
 * PostContentStateReducer. One-off UI events are sent as PostSideEffect values, and screen changes
 * go through NavigationApi. Besides the Orbit state, the only mutable field read here is
 * actionInProgress, which subscribeBlog sets and handleAction clears.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flatMapConcat
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * postId and langCode are fixed for the view model's lifetime. Screen state changes only inside
 * Orbit reduce blocks, and the screen receives side effects through the container.
 */
class PostViewModel(
    internal val postId: String,
    internal val langCode: String,
    internal val postStateReducer: PostContentStateReducer,
    internal val postInteractor: PostInteractor,
    internal val voteInteractor: VoteInteractor,
    internal val complaintsInteractor: ComplaintsInteractor,
    internal val subscribeInteractor: ContentSubscriptionInteractor,
    internal val authorizedStatusInteractor: AuthNotificationRepository,
    internal val commentsCountNotificationInteractor: CommentCountNotificator,
    internal val analyticsInteractor: PostAnalyticsInteractor,
    internal val sendCommentInteractor: PendingActionStore,
    internal val commentsAnalyticsInteractor: CommentsAnalyticsTracker,
    internal val shareAnalyticsInteractor: AnalyticsConsent,
    internal val matchWidgetAnalyticsInteractor: AnalyticsTracker,
    internal val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    internal val commentsFeedInteractor: CommentsInteractor,
    internal val getBestPostsInteractor: BestPostsUseCase,
    internal val getDugoutContentInteractor: GetAdsTargetingUseCase,
    internal val deleteCommentInteractor: ContentActionInteractor,
    internal val editCommentInteractor: ContentActionWithExtraInteractor,
    internal val dispatcherProvider: DispatcherProvider,
    internal val appNavigator: NavigationApi,
    internal val eventMediator: EventMediator,
    internal val appContentBlockerManager: ContentBlocker,
    internal val addReactionsToContentInteractor: VoteUseCase,
    internal val permanentlyBanUserInteractor: StatusUseCase,
    internal val temporaryBanUserInteractor: ReportUseCase,
    internal val deleteUserPostInteractor: ContentUseCase,
    internal val getCurrentUserInfoInteractor: UserStatsFetcher,
    internal val deleteUserCommentInteractor: ModerationUseCase,
) : ViewModel(), ContainerHost<ContentScreenState, PostSideEffect> {
    // Loads the data and subscribes to notifications once the container is created
    override val container: Container<ContentScreenState, PostSideEffect> = container(
        initialState = ContentScreenState(),
        onCreate = {
            loadCurrentUserInfo()
            loadAds()
            reloadData(isPullRefresh = false)
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
        }
    )
    // While this is true, subscribeBlog returns at once. subscribeBlog sets it, and handleAction
    // is the only place in this class that sets it back to false.
    private var actionInProgress: Boolean = false
    // Computed on first use and then reused. The same value is passed to both the vote-change and
    // the comment-added subscriptions. LazyThreadSafetyMode.NONE adds no locking, so the first
    // access should not race between threads.
    internal val selfNotificationsFilter: String by lazy(LazyThreadSafetyMode.NONE, PostViewModelSelfNotificationsFilterClosure2)
    // Sends the user id to the ban use case. The result is not read and the error handler is
    // empty, so a failure changes no state and shows nothing.
    internal fun onPermanentBanClick(id: String) = intent {

        permanentlyBanUserInteractor.execute(id)
            .onErrorSuspend {
            }
    }

    // The ban end is passed as a Unix time three days from now, as computed by
    // DateTimeUIUtils.getUnixTimeAfterDays(days = 3). As with the permanent ban, errors are
    // swallowed.
    internal fun onTemporaryBanClick(id: String) = intent {

        temporaryBanUserInteractor.execute(id, DateTimeUIUtils.getUnixTimeAfterDays(days = 3))
            .onErrorSuspend {
            }
    }

    // Runs in its own intent. handleAction calls it when the stored error is a NotAuthException.
    internal fun openAuth() = intent {
        appNavigator.showAuthScreen(true)
    }


    // Declared on SimpleSyntax so each new state is built from the state current at that moment.
    // Empty langCode is sent as null. Each post emission triggers a best-posts load. flatMapConcat
    // finishes that inner flow before taking the next post emission, so states arrive in post
    // order.
    internal fun SimpleSyntax<ContentScreenState, PostSideEffect>.cleanLoadDataSource(): Flow<ContentScreenState> {
        return postInteractor
            .reloadData(postId, langCode.ifEmpty { null })
            .onEach { postData ->
                // A post that only links to outside content is opened through navigation instead
                if (postData.contentLink.isNotEmpty()) {
                    // onEach passes the item on, so a state update is still built below even after
                    // this navigation.
                    appNavigator.showLinkScreen(postData.contentLink)
                } else {
                    // The pagination map is pushed into the comments interactor before the state
                    // is built, so later comment loads use this post's filters.
                    commentsFeedInteractor.updateFilters(postData.commentsResponsesPaginationMap)
                }
            }
            .flatMapConcat {
                // Read again for every post emission, so a change to the blocker between reloads
                // is picked up. Its negation is passed to updateContent.
                val isContentBlocked = appContentBlockerManager.isContentBlocked()
                val bestPosts = getBestPosts(it.sportId)
                bestPosts.map { bestPostsResult ->
                    postStateReducer.updateContent(state, it, bestPostsResult, !isContentBlocked)
                }
            }
            .onStart {
                // The loading state comes before any data, so the screen never shows stale content
                // while the first request runs.
                emit(postStateReducer.showLoadingState(state))
            }.catch { error ->
                Logger.logError(error)
                // catch only sees upstream failures, including the getOrThrow in getBestPosts. It
                // emits one error state and then the flow ends, so no more post updates arrive
                // from this collection.
                emit(postStateReducer.showErrorState(state))
            }
    }

    // Both reportComment and reportPost call this from inside their own intent, and it launches
    // another intent. Example: reporting comment "c1" sends parentItemId = postId and
    // parentItemType = POST, while reporting the post itself sends both as null.
    internal fun report(
        id: String,
        contentType: ContentType,
        reason: String
    ) {
        intent {
            // A reported comment is sent together with the post it belongs to
            val result = complaintsInteractor.makeComplaint(
                id = id,
                type = contentType,
                parentItemId = postId.takeIf { contentType == ContentType.COMMENT },
                parentItemType = ContentType.POST.takeIf { contentType == ContentType.COMMENT },
                reason = reason
            )
            // On success the complaint status goes to the UI. On any error the dialog is simply
            // dismissed, without an error message.
            when (result) {
                is OperationResult.Success -> {
                    val complaintStatus = result.value
                    postSideEffect(PostSideEffect.ShowReportSuccessful(complaintStatus))
                }
                is OperationResult.Error -> {
                    postSideEffect(PostSideEffect.Dismiss)
                }
            }
        }
    }

    // Moderator path for someone else's comment. The content id falls back to postId while the
    // state has none. On success the comment is removed from the state, but unlike
    // deleteCurrentUserComment, no counters are decremented here.
    internal fun deleteAnotherUserComment(id: String) {
        intent {
            deleteUserCommentInteractor.execute(
                state.contentId.ifEmpty { postId },
                id,
                ContentType.POST
            ).onSuccessSuspend {
                reduce {
                    postStateReducer.removeComment(state, id)
                }
            }.onErrorSuspend {
                postSideEffect(PostSideEffect.ShowDeleteCommentError)
            }
        }
    }

    // Own-comment deletion goes through the action interactor rather than the moderation use case.
    internal fun deleteCurrentUserComment(id: String) {
        intent {
            deleteCommentInteractor.submitAction(
                contentId = state.contentId.ifEmpty { postId },
                commentId = id,
                contentType = ContentType.POST
            ).onSuccessSuspend {
                reduce {
                    // The comment is removed first, and then the counters are decremented on that
                    // result, so both changes land in one reduce.
                    postStateReducer.decrementCounters(postStateReducer.removeComment(state, id))
                }
            }.onErrorSuspend {
                postSideEffect(PostSideEffect.ShowDeleteCommentError)
            }
        }
    }




    // Runs directly on the caller's thread, outside any intent.
    internal fun sendScreenAnalytics() {
        analyticsInteractor.trackPostView(postId)
    }

    // Called only from sendComment, after sendingComment is set. The comment id comes from
    // state.editingCommentId, and the new text is the label held by PendingActionStore, not a
    // state field. The closures receive both the syntax and this view model to finish the edit.
    internal suspend fun editComment() = intent {
        editCommentInteractor.submitActionWithExtra(
            contentId = state.contentId.ifEmpty { postId },
            commentId = state.editingCommentId,
            contentType = ContentType.POST,
            text = sendCommentInteractor.getLabel()
        )
            .onSuccessSuspend(PostViewModelEditCommentClosure2x2(this, this@PostViewModel))
            .onErrorSuspend(PostViewModelEditCommentClosure2x3(this, this@PostViewModel))
    }

    // A cold flow that runs the request on each collection. getOrThrow turns a failed result into
    // an exception for the caller's catch. Example: results [A, B, X], where X is not a FeedItem
    // and B.id == postId, become [A].
    internal fun getBestPosts(sportId: String) = flow {
        emit(getBestPostsInteractor.getBestPosts(sportId).getOrThrow().filterIsInstance<FeedItem>())
    }.map { bestPosts -> bestPosts.filter { it.id != postId } }

    // Each auth notification cancels any load in progress (flatMapLatest) and starts a fresh
    // cleanLoadDataSource. flowOn moves that upstream work to the default dispatcher.
    // registerIdling = false keeps this endless collection out of Orbit's idling tracking.
    internal fun subscribeToAuthNotifications() = intent(registerIdling = false) {
        authorizedStatusInteractor.getNotificationFlow()
            .flatMapLatest { cleanLoadDataSource() }
            .flowOn(dispatcherProvider.defaultDispatcher)
            .collect(AuthStateCollector(this))
    }

    // On any upstream error, catch emits the current state once and the subscription ends instead
    // of failing the intent.
    internal fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        CommentAddedMapFlow(
            commentsCountNotificationInteractor.subscribeToCommentAddedNotifications(postId, ContentType.POST, selfNotificationsFilter),
            this@PostViewModel,
            this,
        )
            .catch { emit(state) }
            .collect(CommentAddedStateCollector(this))
    }

    // Opens the auth screen for an auth error, reports any other error, then clears the error state.
    internal suspend fun handleAction(
        state: ContentScreenState,
        syntax: SimpleSyntax<ContentScreenState, PostSideEffect>,
        action: PostSideEffect,
    ) {
        // With no error stored, nothing is shown, but the flag is still reset and the error
        // cleared below.
        when (state.error) {
            is NotAuthException -> openAuth()
            null -> Unit
            else -> syntax.postSideEffect(action)
        }
        // Reset on every outcome, so subscribeBlog accepts the next tap even after a failure.
        actionInProgress = false
        // Clearing the error keeps a later handleAction on the same state from reporting it a
        // second time.
        syntax.reduce {
            state.copy(
                error = null,
            )
        }
    }

    // Every vote change for this post is applied to the current state's rating. An error ends the
    // subscription and leaves the state as it was.
    internal fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.subscribeToVoteChanges(postId, ContentType.POST, selfNotificationsFilter)
            .map { postStateReducer.setVoteRating(state, it.voteRatingModel) }
            .catch { emit(state) }
            .collect { newState ->
                reduce { newState }
            }
    }

    // The two requests run one after the other in the same intent, and the second waits for the
    // first. Only successes are applied, so a failed request leaves its part of the state at the
    // initial value.
    internal fun loadAds() = intent {
        getHeaderBannerAdInteractor.getAdsStatus()
            .onSuccessSuspend { adsStatus ->
                reduce {
                    postStateReducer.setAdsConfig(state, adsStatus)
                }
            }
        // The targeting result is handed to postStateReducer.updateInputText.
        getDugoutContentInteractor.getAdsTargeting()
            .onSuccessSuspend { targeting ->
                reduce {
                    postStateReducer.updateInputText(state, targeting)
                }
            }
    }

    // On failure currentUserRoles keeps its initial value from ContentScreenState().
    internal fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.fetchStats()
            .onSuccessSuspend {
                reduce {
                    state.copy(currentUserRoles = it.userRoles)
                }
            }
    }

    // Returns the next state rather than reducing it, so the caller decides when to apply it.
    // Success writes the returned rating to that comment. Error clears the comment's sending flag
    // and stores the exception against it. The parameter named state is the Orbit syntax, so the
    // state is read only after the request returns.
    internal suspend fun makeCommentVote(
        commentId: String,
        currentRating: VoteRatingModel,
        vote: VoteResult,
        state: SimpleSyntax<ContentScreenState, PostSideEffect>,
    ): ContentScreenState = when (val voteResult = voteInteractor.makeVote(
        id = commentId,
        contentType = ContentType.COMMENT,
        vote = vote,
        currentRatingModel = currentRating
    )) {
        is OperationResult.Success -> postStateReducer.updateCommentRating(
            commentId = commentId,
            state = state.state,
            voteRatingModel = voteResult.value
        )

        is OperationResult.Error -> postStateReducer.getVoteChangeState(
            state = state.state,
            isSending = false,
            commentInfoError = voteResult.exception,
            commentId = commentId
        )
    }

    // Used by vote(). Success applies the new post rating. An Error result unblocks the footer and
    // attaches the exception. Thrown exceptions are not handled here; vote() catches them.
    internal suspend fun makeVote(
        postFooterModel: PostFooterModel,
        vote: VoteResult,
        state: SimpleSyntax<ContentScreenState, PostSideEffect>,
    ): ContentScreenState = when (val voteResult = voteInteractor.makeVote(
        id = postFooterModel.postId,
        contentType = ContentType.POST,
        vote = vote,
        currentRatingModel = postFooterModel.voteRatingModel
    )) {
        is OperationResult.Success -> postStateReducer.setVoteRating(
            state = state.state,
            voteRatingModel = voteResult.value
        )

        is OperationResult.Error -> postStateReducer.setFooterBlocked(
            state = state.state,
            blocked = false,
            error = voteResult.exception
        )
    }

    // The success value is cast to VoteData before it is applied to the comment.
    internal fun onAddReactionsToCommentsClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        addReactionsToContentInteractor
            .execute(id, reactionType, ContentType.COMMENT)
            .onSuccessSuspend {
                reduce {
                    postStateReducer.applyVote(state, it.cast<VoteData>())
                }
            }
            // failures leave the state unchanged
            .onErrorSuspend { }
    }

    // Same flow as the comment reaction, but applied through applyPostVote to the post's own
    // rating.
    internal fun onAddReactionsToPostClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        addReactionsToContentInteractor
            .execute(id, reactionType, ContentType.POST)
            .onSuccessSuspend {
                reduce {
                    postStateReducer.applyPostVote(state, it.cast<VoteData>())
                }
            }
            // failures leave the state unchanged
            .onErrorSuspend { }
    }



    // The tap is tracked with the opened post's id, not with this screen's postId.
    fun openBestPost(postId: String) {
        intent {
            analyticsInteractor.trackPostTap(postId)
            appNavigator.showPostContentScreen(postId, null)
        }
    }

    // Uses the loaded content id, or this screen's postId while none is known yet.
    fun openAllComments() {
        intent {
            appNavigator.showUserProfileScreen(
                state.contentId.ifEmpty { this@PostViewModel.postId },
            )
        }
    }

    fun openBlog(blogId: String) {
        intent {
            analyticsInteractor.trackPostEdit(blogId)
            appNavigator.showPostsContainerScreen(blogId, false)
        }
    }

    // The closure is passed as the intent's transformer instead of being run inside an intent
    // body.
    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) {
        intent(transformer = PostViewModelOnPostRelationClickClosure(type, this, id))
    }

    fun onPremiumClick() {
        intent { appNavigator.showBackScreen() }
    }

    fun onContentBlockerCloseClick(id: String) {
        intent { reduce(PostViewModelOnContentBlockerCloseClickClosure1x1(this@PostViewModel, id)) }
    }

    fun onShowHiddenCommentClick(id: String) {
        intent { reduce(PostViewModelOnShowHiddenCommentClickClosure1x1(this@PostViewModel, id)) }
    }

    fun onDugoutCloseClick() {
        intent { reduce(PostViewModelOnDugoutCloseClickClosure1x1(this@PostViewModel)) }
    }

    /**
     * Событие показа виджета лучших постов
     */
    fun onBestsPostWidgetShown() {
        // Guarded by bestPostShown, so the analytics event fires only while that flag is false in
        // the state.
        intent {
            if (!state.bestPostShown) {
                analyticsInteractor.trackPostPause()
                reduce(PostViewModelOnBestsPostWidgetShownClosure1x1)
            }
        }
    }

    fun onViewDestroyed() {
        intent {
            reduce(PostViewModelOnViewDestroyedClosure1x1)
        }
    }

    // On success the result's toString() is passed on to the success closure. On error the
    // syntax-bound closure handles it.
    fun onDeleteUserPostClick() {
        intent {
            deleteUserPostInteractor.execute(postId).onSuccessSuspend { PostViewModelOnDeleteUserPostClickClosure1x1(this@PostViewModel).invoke(it.toString()) }.onErrorSuspend(PostViewModelOnDeleteUserPostClickClosure1x2(this))
        }
    }



    private var dataLoaded = false


    fun openBrowser(url: String) {
        intent {
            appNavigator.showUserScreen(url)
        }
    }

    // The top flag only goes to analytics. Navigation is the same in both cases.
    fun openComments(top: Boolean) {
        intent {
            analyticsInteractor.trackPostNotification(top)
            val contentId = state.contentId
            // Falls back to the post id when the state has no content id yet
            appNavigator.showUserProfileScreen(contentId.ifEmpty { postId })
        }
    }

    // The three match listeners differ only in the analytics call and the MatchTab they open.
    fun openMatchBroadcastListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackClick(matchId)
            appNavigator.showMatchScreen(matchId, MatchTab.BROADCAST)
        }
    }

    fun openMatchListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackView(matchId)
            appNavigator.showMatchScreen(matchId, MatchTab.MAIN)
        }
    }

    fun openMatchStatisticsListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackError(matchId)
            appNavigator.showMatchScreen(matchId, MatchTab.STATISTICS)
        }
    }

    fun openMorePostsClick() {
        intent {
            analyticsInteractor.trackPostBack()
            appNavigator.showFeedScreen()
        }
    }

    fun openPlayerListener(
        matchWidgetPlayerModel: MatchWidgetPlayerModel,
        matchId: String,
    ) {
        intent {
            matchWidgetAnalyticsInteractor.trackCustom(matchId, matchWidgetPlayerModel.id)
            // The tag type is sent as the fixed string "FOOTBALL_PERSON", together with the
            // player's id, name, logo and tag object id.
            appNavigator.showMatchPredictionScreen(
                matchWidgetPlayerModel.id,
                "FOOTBALL_PERSON",
                matchWidgetPlayerModel.name,
                matchWidgetPlayerModel.logo,
                matchWidgetPlayerModel.tagObjectId,
            )
        }
    }

    fun openProfile(userId: String) {
        intent {
            analyticsInteractor.trackPostTap(userId)
            appNavigator.showUserProfileScreen(userId)
        }
    }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) {
        intent {
            PostViewModelOpenStadiumListenerClosure(matchWidgetModel, this@PostViewModel).invoke(this)
        }
    }

    fun openTag(tag: TagModel) {
        intent {
            PostViewModelOpenTagClosure(tag, this@PostViewModel).invoke(this)
        }
    }

    // The link is not opened here. The event is published through EventMediator under
    // "open_deep_link_or_external_link" for whatever handles that name.
    fun openTextLink(url: String) {
        intent {
            analyticsInteractor.trackPostLink(url)
            eventMediator.emit(DomainEvent("open_deep_link_or_external_link", url))
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackPostView(adUnitId)
        }
    }

    // onCreate calls this with false. The flag only changes how the closure runs the reload.
    fun reloadData(isPullRefresh: Boolean = false) {
        intent {
            PostViewModelReloadDataClosure(isPullRefresh, this@PostViewModel).invoke(this)
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackPostShare(adUnitId)
        }
    }

    fun backPressed() {
        intent {
            appNavigator.showHomeScreen()
        }
    }



    fun replyResponse(comment: CommentModel) {
        intent {
            commentsAnalyticsInteractor.trackDislikeClicked(comment.id)
            reduce(PostViewModelReplyResponseClosure1x1(this@PostViewModel, comment))
        }
    }

    // In edit mode the state is reset first, and then NavigateBack and Retry are posted in that
    // order. Outside edit mode only analytics and the reset run, and a missing reply target is
    // tracked as "".
    fun closeReplyComment() {
        intent {
            if (!state.editMode) {
                analyticsInteractor.trackPostReport(state.commentToReply?.id ?: "")
                reduce(PostViewModelCloseReplyCommentClosure1x2(this@PostViewModel))
            } else {
                reduce(PostViewModelCloseReplyCommentClosure1x1(this@PostViewModel))
                postSideEffect(PostSideEffect.NavigateBack)
                postSideEffect(PostSideEffect.Retry)
            }
        }
    }

    // report launches its own intent, so this intent only schedules it.
    fun reportComment(id: String, reason: String) {
        intent {
            report(id, ContentType.COMMENT, reason)
        }
    }

    // The draft text is kept in PendingActionStore, not in ContentScreenState. sendComment and
    // editComment read it from there.
    fun commentInputTextChanged(newInput: String) {
        intent {
            sendCommentInteractor.setLabel(newInput)
        }
    }

    fun reportDialogShown(id: String?) {
        intent {
            // Without a comment id the dialog is reported for the post itself
            analyticsInteractor.trackPostComment(id ?: postId)
        }
    }

    // Built from closures: onStart supplies the first state, catch turns thrown errors into a
    // state, and CommentMakeVoteResultCollector applies what arrives.
    fun commentMakeVote(commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) {
        intent {
            flow(PostViewModelCommentMakeVoteClosure1x1(this@PostViewModel, commentId, vote, voteRatingModel, this))
                .onStart(PostViewModelCommentMakeVoteClosure1x2(this@PostViewModel, this, commentId))
                .catch(PostViewModelCommentMakeVoteClosure1x3(this@PostViewModel, this, commentId))
                .collect(CommentMakeVoteResultCollector(this@PostViewModel, this))
        }
    }

    fun reportPost(reason: String) {
        intent {
            report(postId, ContentType.POST, reason)
        }
    }

    fun screenShown() {
        intent {
            analyticsInteractor.trackPostSubscribe(postId)
            reduce(PostViewModelScreenShownClosure1x1(this@PostViewModel))
        }
    }

    // The closure picks between the current-user and moderator delete paths using
    // isCurrentUserComment.
    fun deleteComment(id: String, isCurrentUserComment: Boolean) {
        intent {
            PostViewModelDeleteCommentClosure(isCurrentUserComment, this@PostViewModel, id).invoke(this)
        }
    }




    fun sendComment() = intent {
        // Nothing is sent while comment sending is disabled.
        if (!sendCommentInteractor.isEnabled()) return@intent
        // Example: a signed-out user sends Retry, gets the closure's state reset and is taken to
        // the auth screen. Nothing reaches the store.
        if (state.authUserId.isEmpty()) {
            // Not signed in: open the auth screen instead of sending.
            postSideEffect(PostSideEffect.Retry)
            reduce(PostViewModelSendCommentClosure1x1(this@PostViewModel))
            appNavigator.showAuthScreen(true)
            return@intent
        }

        // Retry is posted before sendingComment is set and before any request starts.
        postSideEffect(PostSideEffect.Retry)
        reduce { state.copy(sendingComment = true) }
        // In edit mode the text replaces the existing comment through editComment, and no new
        // comment is submitted.
        if (state.editMode) {
            editComment()
            return@intent
        }

        // A non-null commentToReply from the state makes this a reply. The closures below handle
        // success and failure.
        val result = sendCommentInteractor.submitCommentAction(
            contentId = state.contentId.ifEmpty { postId },
            contentType = ContentType.POST,
            commentToReply = state.commentToReply,
        )

        result.onSuccessSuspend(PostViewModelSendCommentClosure1x4(this@PostViewModel, this))
            .onErrorSuspend(PostViewModelSendCommentClosure1x5(this, this@PostViewModel))
    }

    // Called outside any intent, so the consent update runs on the caller's thread.
    fun updateConsent(
        analytics: Boolean,
        crashlytics: Boolean,
    ) {
        shareAnalyticsInteractor.updateConsent(
            analytics,
            crashlytics,
        )
    }

    fun editCommentClick(
        id: String,
        text: String,
    ) = intent {
        PostViewModelEditCommentClickClosure(text, this@PostViewModel, id).invoke(this)
    }

    // All StructuredBodyItem entries from the current state are passed along with the shown item
    // id and postId.
    fun structuredElementShown(itemId: String) = intent {
        analyticsInteractor.trackPostPollVote(
            itemId,
            state.data.filterIsInstance<StructuredBodyItem>(),
            postId,
        )
    }

    fun expandParentComment(id: String) = intent {
        reduce(PostViewModelExpandParentCommentClosure1x1(this@PostViewModel, id))
    }

    fun subscribeBlog(blogId: String) = intent {
        // Ignore repeated taps once a subscription has been started.
        if (actionInProgress) {
            return@intent
        }
        // Set before the flow starts, so a second tap during the request is dropped.
        actionInProgress = true
        // Each result is turned into a state by applyResult. Errors go to the catch closure, and
        // SubscribeBlogCollector applies the states.
        flow(PostViewModelSubscribeBlogClosure1x1(this@PostViewModel, blogId))
            .map { postStateReducer.applyResult(state, it) }
            .catch(PostViewModelSubscribeBlogClosure1x4(this@PostViewModel, this))
            .collect(SubscribeBlogCollector(this@PostViewModel, this))
    }

    // Navigates directly, outside any intent.
    fun showPlayerStats(url: String) {
        appNavigator.showPlayerStatsScreen(url)
    }

    fun vote(
        footer: PostFooterModel,
        voteResult: VoteResult,
    ) = intent {
        // Order: the footer is blocked by onStart, then analytics runs and the vote is sent. A
        // thrown exception is logged and the footer is unblocked with that error. Error results
        // are handled inside makeVote.
        flow {
            analyticsInteractor.trackVoteResult(voteResult, postId)
            emit(makeVote(footer, voteResult, this@intent))
        }
            .onStart { emit(postStateReducer.setFooterBlocked(state, true)) }
            .catch {
                Logger.logError(it)
                emit(postStateReducer.setFooterBlocked(state, false, it))
            }
            .collect(VoteStateCollector(this@PostViewModel, this))
    }

    // Replies are observed using state.contentId as it stands at the moment of the call. Each
    // emitted state replaces the screen state, after the onStart closure has run for parentId.
    fun loadMoreResponses(parentId: String) = intent {
        commentsAnalyticsInteractor.trackLikeClicked(
            parentId,
        )

        PostViewModelLoadMoreResponsesInvokeSuspendInlinedMapClosure1x1(
            commentsFeedInteractor.observeReplies(
                parentId,
                state.contentId,
                ContentType.POST,
            ),
            this@PostViewModel,
            this,
            parentId,
        ).onStart(PostViewModelLoadMoreResponsesClosure1x2(this@PostViewModel, this, parentId))
            .collect {
                reduce { it }
            }
    }

    // The parameter shadows the postId property, so analytics receives the id passed in.
    fun onShareClick(postId: String) {
        intent {
            analyticsInteractor.trackPostShare(postId)
        }
    }

    fun trackMatchWidgetShare(matchId: String) {
        matchWidgetAnalyticsInteractor.trackShare(matchId)
    }

    // Admin menu actions for comments and for the post are each handled by their own closure with
    // the chosen AdminActionModel.
    fun onAdminCommentMenuClick(adminActionModel: AdminActionModel) = intent {
        PostViewModelOnAdminCommentMenuClickClosure(adminActionModel, this@PostViewModel).invoke(this)
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        PostViewModelOnAdminPostMenuClickClosure(adminActionModel, this@PostViewModel).invoke(this)
    }
}
