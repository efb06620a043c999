/*
 * Drives a news article screen with Orbit MVI, holding a ContentScreenState and posting
 * NewsScreenSideEffect values to the view. On creation it loads the current user's roles, loads
 * the article, and starts two long-lived subscriptions: one for comments added elsewhere and one
 * for auth changes, which reload the article. Every state change is computed by NewsCountReducer
 * from the current state and applied with reduce, while use cases do the network work and
 * NavigationApi does navigation. The comment draft text is kept in PendingActionStore rather than
 * in the state, and sending or editing reads it from there.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class NewsViewModel(
    internal val newsId: String,
    internal val langCode: String,
    internal val contentStateReducer: NewsCountReducer,
    internal val newsInteractor: NewsInteractor,
    internal val commentsCountNotificationInteractor: CommentCountNotificator,
    internal val analyticsInteractor: NewsAnalytics,
    internal val sendCommentInteractor: PendingActionStore,
    internal val commentsAnalyticsInteractor: CommentsAnalyticsTracker,
    internal val shareAnalyticsInteractor: AnalyticsConsent,
    internal val matchWidgetAnalyticsInteractor: AnalyticsTracker,
    internal val authorizedStatusInteractor: AuthNotificationRepository,
    internal val commentsFeedInteractor: CommentsInteractor,
    internal val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    internal val getDugoutContentInteractor: GetAdsTargetingUseCase,
    internal val dispatcherProvider: DispatcherProvider,
    internal val appNavigator: NavigationApi,
    internal val voteInteractor: VoteInteractor,
    internal val complaintsInteractor: ComplaintsInteractor,
    internal val deleteCommentInteractor: ContentActionInteractor,
    internal val editCommentInteractor: ContentActionWithExtraInteractor,
    internal val eventMediator: EventMediator,
    internal val getCurrentUserInfoInteractor: UserStatsFetcher,
    internal val addReactionsToContentInteractor: VoteUseCase,
    internal val permanentlyBanUserInteractor: StatusUseCase,
    internal val temporaryBanUserInteractor: ReportUseCase,
    internal val deleteUserCommentInteractor: ModerationUseCase,
) : ContainerHost<ContentScreenState, NewsScreenSideEffect>,
    ViewModel() {

    // The onCreate block runs once for the container. The user info load and the first reload each
    // run in their own intent, so neither waits for the other.
    override val container = container<ContentScreenState, NewsScreenSideEffect>(
        initialState = ContentScreenState(),
        onCreate = {
            loadCurrentUserInfo()
            reloadData()

            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
        }
    )

    // Marks comment notifications produced by this screen instance
    internal val selfNotificationsFilter: String by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking. The UUID is made on first read, which happens
        // during the comment subscription in onCreate, and it stays the same for the whole life of
        // the ViewModel, so the filter sent to the notificator never changes.
        UUID.randomUUID().toString()
    }

    fun matchWidgetShown(matchId: String) {
        matchWidgetAnalyticsInteractor.trackShare(matchId)
    }

    fun trackNewsScreen() {
        analyticsInteractor.trackRefresh()
    }

    fun screenShown() = intent {
        // Only the analytics call and a flag change happen here. Content is hidden while
        // blockContent is true, and this is the only place in the class that sets it to false.
        analyticsInteractor.trackError(newsId)

        reduce {
            state.copy(blockContent = false)
        }
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.trackShare(adUnitId)
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackOpen(adUnitId)
    }

    fun onVisibilityChanged(visible: Boolean, fullyVisible: Boolean) {
        shareAnalyticsInteractor.updateConsent(visible, fullyVisible)
    }

    fun reportNewsDialogShow() = intent {
        commentsAnalyticsInteractor.trackShareClicked(newsId)
    }

    fun reportDialogShown(id: String?) = intent {
        // A null id is tracked as an empty string rather than being skipped.
        commentsAnalyticsInteractor.trackShareClicked(id ?: "")
    }

    fun reportNews(reason: String) = intent {
    }

    fun commentInputTextChanged(newInput: String) = intent {
        // The draft lives only in the store. State is not reduced here, so sendComment and
        // editComment must read the text from sendCommentInteractor.
        sendCommentInteractor.setLabel(newInput)
    }

    fun replyResponse(comment: CommentModel) = intent {
        commentsAnalyticsInteractor.trackDislikeClicked(comment.id)

        reduce {
            contentStateReducer.setReplyTarget(comment, state)
        }
    }

    fun closeReplyComment() = intent {
        // Both branches clear the reply target. In edit mode it also posts NavigateBack and then
        // CloseScreen, in that order. Outside edit mode it tracks the replied comment's id
        // instead, or an empty string if none is set.
        if (state.editMode) {
            reduce {
                contentStateReducer.setReplyTarget(null, state)
            }

            postSideEffect(NewsScreenSideEffect.NavigateBack)
            postSideEffect(NewsScreenSideEffect.CloseScreen)
        } else {
            val replyId = state.commentToReply?.id
            analyticsInteractor.trackTap(replyId ?: "")
            reduce {
                contentStateReducer.setReplyTarget(null, state)
            }
        }
    }

    fun onPremiumClick() = intent {
        appNavigator.showBackScreen()
    }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) = intent {
        // Each branch starts its own intent, so this intent returns at once and any failure is
        // handled inside that handler. ADD_LIKES and SUBTRACT_LIKES map to VOTE_UP and VOTE_DOWN
        // on the comment with that id.
        when (adminActionModel.type) {
            AdminActionType.PERMANENTLY_BAN -> {
                onPermanentBanClick(adminActionModel.id.identity())
            }

            AdminActionType.TEMPORARY_BAN -> {
                onTemporaryBanClick(adminActionModel.id.identity())
            }

            AdminActionType.ADD_LIKES -> {
                onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_UP)
            }

            AdminActionType.SUBTRACT_LIKES -> {
                onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_DOWN)
            }
        }
    }

    internal fun deleteCurrentUserComment(id: String) = intent {
        // When the state's contentId is still empty, the constructor's newsId is used instead. The
        // same fallback recurs wherever a content id is sent to a use case or to navigation.
        val contentId = state.contentId.ifEmpty { newsId }
        deleteCommentInteractor.submitAction(contentId, id, ContentType.NEWS)
            .onSuccessSuspend {
                reduce {
                    // The comment is removed from the list only after the server call succeeds. On
                    // failure the list is left as it was, and only HideKeyboard is posted.
                    contentStateReducer.removeComment(state, id)
                }
            }
            .onErrorSuspend {
                postSideEffect(NewsScreenSideEffect.HideKeyboard)
            }
    }

    internal fun deleteAnotherUserComment(id: String) = intent {
        val contentId = state.contentId.ifEmpty { newsId }
        // Same flow as deleteCurrentUserComment, but it goes through the moderation use case, used
        // when the comment belongs to another user.
        deleteUserCommentInteractor
            .execute(contentId, id, ContentType.NEWS)
            .onSuccessSuspend {
                reduce {
                    contentStateReducer.removeComment(state, id)
                }
            }
            .onErrorSuspend {
                postSideEffect(NewsScreenSideEffect.HideKeyboard)
            }
    }

    internal fun onTemporaryBanClick(id: String) = intent {
        // The ban end time is computed by DateTimeUIUtils three days ahead of now. Success changes
        // neither state nor UI, and only an error posts a side effect.
        temporaryBanUserInteractor
            .execute(id, DateTimeUIUtils.getUnixTimeAfterDays(3))
            .onErrorSuspend {
                postSideEffect(NewsScreenSideEffect.HideKeyboard)
            }
    }

    internal fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor
            .execute(id)
            .onErrorSuspend {
                postSideEffect(NewsScreenSideEffect.HideKeyboard)
            }
    }

    fun onShowHiddenCommentClick(id: String) = intent {
        reduce {
            // Reveals a hidden comment by resetting its flags in the reducer. No server call is
            // made.
            contentStateReducer.resetCommentFlags(state, id)
        }
    }

    fun onDugoutCloseClick() = intent {
        reduce {
            contentStateReducer.removeAds(state)
        }
    }

    internal fun subscribeToAuthNotifications() = intent(registerIdling = false) {
        // flatMapLatest cancels any reload still running when a new auth notification arrives, so
        // only the newest load reaches the state. registerIdling = false keeps this never-ending
        // collection out of Orbit's idling tracking. Unlike reloadData, this path does not reload
        // ads.
        authorizedStatusInteractor.getNotificationFlow()
            .flatMapLatest {
                cleanLoadDataSource()
            }
            .flowOn(dispatcherProvider.defaultDispatcher)
            .collect {
                reduce { it }
            }
    }

    internal fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        // The filter value from selfNotificationsFilter is handed to the notificator together with
        // this news id and type.
        commentsCountNotificationInteractor.subscribeToCommentAddedNotifications(
            newsId,
            ContentType.NEWS,
            selfNotificationsFilter
        )
            .flowOn(dispatcherProvider.defaultDispatcher)
            .map {
                // The notification payload is ignored. Each emission just bumps the counts on the
                // state as it is when the item arrives.
                contentStateReducer.incrementCounts(
                    state = state,
                )
            }
            .catch {
                // On an error, the current state is emitted again, so the reduce below leaves the
                // screen unchanged.
                emit(state)
            }
            .collect {
                reduce { it }
            }
    }

    fun reloadData(isSilentReload: Boolean = false) = intent {
        // collect suspends until the load flow ends, so ads are requested only after the article's
        // loading, result or error states have all been applied.
        cleanLoadDataSource()
            .flowOn(dispatcherProvider.defaultDispatcher)
            .collect {
                reduce { it }
            }

        // A silent reload refreshes the content but keeps the current ad configuration.
        if (!isSilentReload) loadAds()
    }

    // Builds a flow that first emits a loading state, then one result state per item from
    // newsInteractor, and on any failure logs it and emits an error state instead of throwing. The
    // state is read when each item is mapped, so results merge into the latest state. An empty
    // langCode is sent as null, so "" becomes null and "en" stays "en".
    internal fun SimpleSyntax<ContentScreenState, NewsScreenSideEffect>.cleanLoadDataSource(): Flow<ContentScreenState> =
        newsInteractor
            .reloadData(newsId, langCode.ifEmpty { null })
            .map {
                contentStateReducer.getReloadDataResultState(
                    state = state,
                    data = it,
                )
            }
            .onStart {
                emit(contentStateReducer.showLoadingState(state))
            }
            .catch {
                Logger.logError(it)
                emit(contentStateReducer.showErrorState(state))
            }

    internal fun loadAds() = intent {
        // Banner status and targeting are fetched one after the other, and each applies only on
        // success. A failure of either is dropped without changing state, and the second request
        // runs either way.
        getHeaderBannerAdInteractor.getAdsStatus()
            .onSuccessSuspend {
                reduce { contentStateReducer.setAdsConfig(state, it) }
            }
        getDugoutContentInteractor.getAdsTargeting()
            .onSuccessSuspend {
                reduce { contentStateReducer.updateInputText(state, it) }
            }
    }

    fun openComments(top: Boolean) = intent {
        analyticsInteractor.trackToggle(top)

        appNavigator.showBlogPostScreen(state.contentId.ifEmpty { newsId })
    }

    internal fun loadCurrentUserInfo() = intent {
        // Only the user's roles are copied into state. On failure currentUserRoles keeps its
        // previous value.
        getCurrentUserInfoInteractor.fetchStats()
            .onSuccessSuspend {
                reduce {
                    state.copy(currentUserRoles = it.userRoles)
                }
            }
    }

    fun commentMakeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) = intent {
        // The flow first emits an in-progress vote state (true, no error) for the comment. It then
        // emits the state returned by makeCommentVote, or, if that throws, a finished state
        // (false) carrying the exception. Passing this@intent lets makeCommentVote read the state
        // after the network call.
        flow {
            emit(makeCommentVote(commentId, voteRatingModel, vote, this@intent))
        }
            .onStart {
                emit(contentStateReducer.getVoteChangeState(state, true, null, commentId))
            }
            .catch {
                emit(contentStateReducer.getVoteChangeState(state, false, it, commentId))
            }
            .collect {
                reduce { it }
            }
    }

    // An error returned by the use case ends in the same kind of state as an exception in
    // commentMakeVote: progress false with the error attached. On success the new rating from
    // result.value is written to that comment.
    internal suspend fun makeCommentVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
        syntax: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    ): ContentScreenState =
        when (
            val result = voteInteractor.makeVote(
                id = commentId,
                contentType = ContentType.COMMENT,
                vote = vote,
                currentRatingModel = voteRatingModel
            )
        ) {
            is OperationResult.Success -> {
                // syntax.state is read after makeVote returns, so the rating is applied to the
                // latest state rather than to the one from before the call.
                contentStateReducer.updateCommentRating(commentId, syntax.state, result.value)
            }

            is OperationResult.Error -> {
                contentStateReducer.getVoteChangeState(
                    syntax.state,
                    false,
                    result.error,
                    commentId
                )
            }
        }

    internal fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        // The admin reaction is applied to the comment through applyVote with the cast result. On
        // failure only HideKeyboard is posted.
        addReactionsToContentInteractor
            .execute(id, reactionType, ContentType.COMMENT)
            .onSuccessSuspend {
                reduce { contentStateReducer.applyVote(state, it.cast()) }
            }.onErrorSuspend {
                postSideEffect(NewsScreenSideEffect.HideKeyboard)
            }
    }

    fun sendComment() = intent {
        // The order matters. The store must allow sending first. An anonymous user, with an empty
        // authUserId, gets the input reset and is sent to the auth screen without sending. Only
        // after that is sendingComment set to true.
        if (!sendCommentInteractor.isEnabled()) return@intent
        if (state.authUserId.isEmpty()) {
            postSideEffect(NewsScreenSideEffect.CloseScreen)
            reduce { contentStateReducer.resetInput(state) }
            appNavigator.showAuthScreen(true)
            return@intent
        } else {
            postSideEffect(NewsScreenSideEffect.CloseScreen)
        }

        reduce { state.copy(sendingComment = true) }

        // editComment starts a separate intent, so in edit mode this intent finishes before the
        // edit request completes.
        if (state.editMode) {
            editComment()
        } else {
            // The reply target from state is passed along, so the new comment is posted as a reply
            // when commentToReply is set. On success the returned comment is inserted, and on
            // failure resetState is applied.
            val contentId = state.contentId.ifEmpty { newsId }
            sendCommentInteractor
                .submitCommentAction(
                    contentId = contentId,
                    contentType = ContentType.NEWS,
                    commentToReply = state.commentToReply
                )
                .onSuccessSuspend {
                    reduce { contentStateReducer.insertComment(it, state) }
                }.onErrorSuspend {
                    reduce { contentStateReducer.resetState(state) }
                }
        }
    }

    internal suspend fun editComment() {
        // The edited text is read from the store both for the request and again for the local
        // update on success. The id comes from state.editingCommentId, which editCommentClick
        // sets.
        intent {
            val contentId = state.contentId.ifEmpty { newsId }
            val commentId: String = state.editingCommentId

            editCommentInteractor.submitActionWithExtra(
                contentId = contentId,
                contentType = ContentType.NEWS,
                commentId = commentId,
                text = sendCommentInteractor.getLabel()
            )
                .onSuccessSuspend {
                    reduce { contentStateReducer.updateCommentText(state, sendCommentInteractor.getLabel()) }
                }
                .onErrorSuspend {
                    reduce { contentStateReducer.resetState(state) }
                }
        }
    }

    fun editCommentClick(id: String, text: String) = intent {
        // Puts the existing comment text into the draft store and marks the comment as being
        // edited, which is what makes sendComment take the edit branch.
        sendCommentInteractor.setLabel(text)

        reduce {
            contentStateReducer.setEditingCommentId(
                state = state,
                id = id
            )
        }
    }

    fun expandParentComment(id: String) = intent {
        reduce {
            // Only changes local flags through the reducer. No replies are fetched here.
            contentStateReducer.setCommentFlagged(id, state)
        }
    }

    fun loadMoreResponses(parentId: String) = intent {
        commentsAnalyticsInteractor.trackLikeClicked(parentId)

        // A reply placeholder is shown under the parent first, then each emitted batch of replies
        // is merged in. Unlike most other calls, state.contentId is passed as it is, without the
        // newsId fallback.
        commentsFeedInteractor
            .observeReplies(parentId, state.contentId, ContentType.NEWS)
            .map {
                contentStateReducer.addReplies(state, it, parentId)
            }
            .onStart {
                emit(contentStateReducer.addReplyPlaceholder(state, parentId))
            }
            .collect {
                reduce { it }
            }
    }

    fun openMatchListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackView(matchId)

        appNavigator.showMatchScreen(matchId, MatchTab.MAIN)
    }

    fun openPlayerListener(matchWidgetPlayerModel: MatchWidgetPlayerModel, matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackCustom(matchId, matchWidgetPlayerModel.id)

        // The player's id, name, logo and tag object id are passed together with a fixed type
        // string.
        appNavigator.showMatchPredictionScreen(
            matchWidgetPlayerModel.id,
            "FOOTBALL_PERSON",
            matchWidgetPlayerModel.name,
            matchWidgetPlayerModel.logo,
            matchWidgetPlayerModel.tagObjectId,
        )
    }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) = intent {
        // Only tracks the event. There is no navigation.
        matchWidgetAnalyticsInteractor.trackShare(matchWidgetModel.id)
    }

    fun openMatchStatisticsListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackError(matchId)

        appNavigator.showMatchScreen(matchId, MatchTab.STATISTICS)
    }

    fun openMatchBroadcastListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackClick(matchId)

        appNavigator.showMatchScreen(matchId, MatchTab.BROADCAST)
    }

    fun deleteComment(id: String, isCurrentUserComment: Boolean) = intent {
        // Chooses between the author's own delete call and the moderation delete call. Each one
        // starts its own intent and removes the comment on success.
        if (isCurrentUserComment) {
            deleteCurrentUserComment(id)
        } else {
            deleteAnotherUserComment(id)
        }
    }

    fun reportComment(id: String, reason: String) = intent {
        // The complaint is linked to this news item as its parent. On success the view gets
        // ShowReportSuccessful with the returned value, and on error only HideKeyboard is posted.
        val result = complaintsInteractor
            .makeComplaint(
                id = id,
                type = ContentType.COMMENT,
                parentItemId = newsId,
                parentItemType = ContentType.NEWS,
                reason = reason,
            )
        when (result) {
            is OperationResult.Success -> {
                postSideEffect(NewsScreenSideEffect.ShowReportSuccessful(result.value))
            }

            is OperationResult.Error -> {
                postSideEffect(NewsScreenSideEffect.HideKeyboard)
            }
        }
    }

    // Not wrapped in intent, so navigation runs right away on the caller's thread.
    fun openUrl(url: String) {
        appNavigator.showLinkScreen(url)
    }

    fun openSourceLink(url: String) {
        appNavigator.showUserScreen(url)
    }

    fun openProfile(userId: String) = intent {
        appNavigator.showUserProfileScreen(userId)
    }

    fun openTag(tag: TagModel) = intent {
        appNavigator.showTagScreen(TagIdModel(tag.id, TagIdModel.Type.ID), tag.name)
    }

    fun openTextLink(url: String) = intent {
        analyticsInteractor.trackSearch(url)

        // The link is not opened here. A DomainEvent with this key and the url is emitted through
        // eventMediator for its listeners to handle.
        eventMediator.emit(DomainEvent("open_deep_link_or_external_link", url))
    }

    fun structuredElementShown(itemId: String) = intent {
        // Sends only the StructuredBodyItem entries from the current state data with the shown
        // item id.
        analyticsInteractor.trackPoll(
            itemId,
            state.data.filterIsInstance<StructuredBodyItem>(),
            newsId,
        )
    }

    fun openBrowser(url: String) = intent {
        appNavigator.showUserScreen(url)
    }

    fun imageClicked(url: String) {
        appNavigator.showPlayerStatsScreen(url)
    }

    fun openAllComments() = intent {
        // Same target as openComments, but without the analytics call.
        val contentId = state.contentId
        appNavigator.showBlogPostScreen(contentId.ifEmpty { newsId })
    }

    fun backPressed() = intent {
        appNavigator.showHomeScreen()
    }
}
