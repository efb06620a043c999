/*
 * Runs a discussion thread screen on Orbit MVI: screen data lives in DiscussionScreenState and
 * one-off signals are posted as DiscussionScreenEvent side effects. Most entry points launch an
 * intent that calls an interactor or use case and pass its Result to closure objects for the
 * success and error branches, while pure UI changes go through reduce. The pageCursor field is
 * shared by the first and the paged comment loads. Text the user types is kept in
 * sendCommentInteractor, not in state, and is read back when a comment is sent or edited.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsLogger
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionByIdInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsPageInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateUpdater
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Constructor properties are internal, and the view model itself is handed to many of the result
 * closures along with the intent's syntax scope.
 */
class DiscussionViewModel(
    internal val threadId: String,
    internal val getDiscussionMainInfoInteractor: DiscussionByIdInteractor,
    internal val getDiscussionCommentsInteractor: DiscussionCommentsInteractor,
    internal val sendLastCommentReadInteractor: DiscussionCommentsPageInteractor,
    internal val voteInteractor: VoteInteractor,
    internal val complaintsInteractor: ComplaintsInteractor,
    internal val stateReducer: DiscussionStateUpdater,
    internal val sendCommentInteractor: PendingActionStore,
    internal val analyticsInteractor: ProfileAnalyticsEvents,
    internal val userThreadAnalyticsInteractor: ProfileAnalyticsLogger,
    internal val deleteCommentInteractor: ContentActionInteractor,
    internal val editCommentInteractor: ContentActionWithExtraInteractor,
    internal val userDataLocalSource: UserDataSource,
    internal val navigator: NavigationApi,
    internal val eventMediator: EventMediator,
    internal val addReactionsToContentInteractor: VoteUseCase,
    internal val permanentlyBanUserInteractor: StatusUseCase,
    internal val temporaryBanUserInteractor: ReportUseCase,
    internal val getCurrentUserInfoInteractor: UserStatsFetcher,
    internal val deleteUserCommentInteractor: ModerationUseCase
) : ViewModel(), ContainerHost<DiscussionScreenState, DiscussionScreenEvent> {

    /**
     * Page token for comment loading, starting null; loadDiscussionComments and
     * loadMoreThreadComments both send it as initialPage, and the view model is passed to their
     * result closures.
     */
    internal var pageCursor: String? = null

    /**
     * The block after the initial state runs when the container is created, so opening the screen
     * fetches user info and thread data without any call from the UI.
     */
    override val container = container<DiscussionScreenState, DiscussionScreenEvent>(
        DiscussionScreenState()
    ) {
        // Each call starts its own intent, so the user info fetch and the thread reload do not
        // wait for each other.
        loadCurrentUserInfo()
        reloadData()
    }

    fun deleteComment(
        id: String,
        isCurrentUserComment: Boolean
    ) {
        // The id and the ownership flag are handed to the closure, which chooses the delete path
        // inside its own intent.
        intent(transformer = DiscussionViewModelDeleteCommentClosure(isCurrentUserComment, this, id))
    }

    internal fun onAddReactionsToContentClick(commentId: String, reactionType: VoteResult) {
        intent {
            // Reactions always target ContentType.COMMENT, so the id must be a comment id rather
            // than a thread id.
            addReactionsToContentInteractor.execute(
                commentId,
                reactionType,
                ContentType.COMMENT
            ).onSuccessSuspend(
                DiscussionViewModelOnAddReactionsToContentClickClosure1x1(this, this@DiscussionViewModel)
            ).onErrorSuspend(
                DiscussionViewModelOnAddReactionsToContentClickClosure1x2(this)
            )
        }
    }

    internal fun onPermanentBanClick(managedUserId: String) {
        intent {
            // Only the failure branch is handled; a successful ban leaves screen state unchanged
            // here.
            permanentlyBanUserInteractor.execute(managedUserId)
                .onErrorSuspend(DiscussionViewModelOnPermanentBanClickClosure1x1(this))
        }
    }

    internal fun onTemporaryBanClick(managedUserId: String) {
        intent {
            // The second argument is whatever getUnixTimeAfterDays returns for 3 days, so the ban
            // length is fixed and not chosen by the caller.
            temporaryBanUserInteractor.execute(
                managedUserId,
                DateTimeUIUtils.getUnixTimeAfterDays(3)
            ).onErrorSuspend(DiscussionViewModelOnTemporaryBanClickClosure1x1(this))
        }
    }

    /**
     * Launches its own intent; sendComment calls it when state.isEditMode is set and returns right
     * after, so the edit result is handled only by the closures below.
     */
    internal suspend fun editComment() {
        intent {
            val threadId = state.threadContent?.id.identity<String>()
            val contentType = state.threadContent?.contentType.identity<ContentType>()
            // The target comment comes from state.editingCommentId, which must be set beforehand,
            // while the new text comes from the label store filled by commentInputTextChanged.
            val commentId = state.editingCommentId
            val commentLabel = sendCommentInteractor.getLabel()
            editCommentInteractor.submitActionWithExtra(
                contentId = threadId,
                commentId = commentId,
                contentType = contentType,
                text = commentLabel
            ).onSuccessSuspend(
                DiscussionViewModelEditCommentClosure2x1(this, this@DiscussionViewModel)
            ).onErrorSuspend(
                DiscussionViewModelEditCommentClosure2x2(this, this@DiscussionViewModel)
            )
        }
    }

    /**
     * Only success is handled, so a failed stats fetch leaves state as it was without any error
     * shown.
     */
    internal fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor.fetchStats()
                .onSuccessSuspend(DiscussionViewModelLoadCurrentUserInfoClosure1x1(this))
        }
    }

    /**
     * Not an intent itself: it runs inside the caller's intent, and the caller's SimpleSyntax is
     * passed on so the closures can reduce and post within that same intent.
     */
    internal suspend fun loadDiscussionComments(
        content: DiscussionMainInfoData,
        context: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>
    ) {
        // The comments are keyed by the initial comment's id, while content.parentContent is
        // passed as the shared arguments.
        getDiscussionCommentsInteractor.execute(
            contentId = content.initialComment.id,
            commonArgs = content.parentContent,
            initialPage = pageCursor
        ).onSuccessSuspend(
            DiscussionViewModelLoadDiscussionCommentsClosure2(this, context, content)
        ).onErrorSuspend(
            DiscussionViewModelLoadDiscussionCommentsClosure3(context, this)
        )
    }

    /**
     * forceRefresh defaults to false; the container start calls it without arguments.
     */
    fun reloadData(forceRefresh: Boolean = false) {
        intent(transformer = DiscussionViewModelReloadDataClosure(forceRefresh, this))
    }

    internal fun deleteCurrentUserComment(commentId: String) {
        intent {
            val threadId = state.threadContent?.id.identity<String>()
            val contentType = state.threadContent?.contentType.identity<ContentType>()
            // Thread id and type are read from state at call time, so with no thread content
            // loaded they come only from the identity extension on null.
            deleteCommentInteractor.submitAction(
                contentId = threadId,
                commentId = commentId,
                contentType = contentType
            ).onSuccessSuspend(
                DiscussionViewModelDeleteCurrentUserCommentClosure1x1(this, this@DiscussionViewModel, commentId)
            ).onErrorSuspend(
                DiscussionViewModelDeleteCurrentUserCommentClosure1x2(this)
            )
        }
    }

    internal fun deleteAnotherUserComment(commentId: String) {
        intent {
            val threadId = state.threadContent?.id.identity<String>()
            val contentType = state.threadContent?.contentType.identity<ContentType>()
            // Moderator deletion goes through a different use case from the author's own delete;
            // the comment id is passed in the parameter named reason.
            deleteUserCommentInteractor.execute(
                contentId = threadId,
                reason = commentId,
                contentType = contentType
            ).onSuccessSuspend(
                DiscussionViewModelDeleteAnotherUserCommentClosure1x1(this, this@DiscussionViewModel, commentId)
            ).onErrorSuspend(
                DiscussionViewModelDeleteAnotherUserCommentClosure1x2(this)
            )
        }
    }

    fun commentInputTextChanged(newInput: String) {
        intent {
            // Only the label store is updated; state is not reduced, so the typed text is not held
            // in DiscussionScreenState.
            sendCommentInteractor.setLabel(newInput)
        }
    }

    fun editCommentClick(id: String, text: String) {
        intent(transformer = DiscussionViewModelEditCommentClickClosure(text, this, id))
    }

    fun report(reportId: String?, reason: String) {
        intent(transformer = DiscussionViewModelReportClosure(reportId, this, reason))
    }

    fun reportDialogShown(commentId: String?) {
        intent {
            // A null comment id is logged as an empty string.
            analyticsInteractor.logButtonClick(commentId.orEmpty())
        }
    }

    fun expandParentComment(id: String) {
        intent {
            // The reducer closure receives the view model and id and returns the new state.
            reduce(DiscussionViewModelExpandParentCommentClosure1x1(this@DiscussionViewModel, id))
        }
    }

    fun closeReplyComment() {
        intent {
            // Outside edit mode only the reply target is dropped; in edit mode a different reducer
            // runs and Start then Stop are posted in that order.
            if (!state.isEditMode) {
                reduce(DiscussionViewModelCloseReplyCommentClosure1x2(this@DiscussionViewModel))
            } else {
                reduce(DiscussionViewModelCloseReplyCommentClosure1x1(this@DiscussionViewModel))
                postSideEffect(DiscussionScreenEvent.Start)
                postSideEffect(DiscussionScreenEvent.Stop)
            }
        }
    }

    fun replyResponse(comment: CommentModel) {
        intent {
            reduce(DiscussionViewModelReplyResponseClosure1x1(this@DiscussionViewModel, comment))
        }
    }

    fun commentRead(visibleIndex: Long, isVisible: Boolean?) {
        // Both the visible index and the nullable visibility flag go to the closure unchanged.
        intent(transformer = DiscussionViewModelCommentReadClosure(visibleIndex, isVisible, this))
    }

    fun sortComments(sortType: DiscussionCommentsSortUIType) {
        // The chosen sort is handled in the closure; loadMoreThreadComments later reads
        // state.sortType for paging.
        intent(transformer = DiscussionViewModelSortCommentsClosure(sortType, this))
    }

    fun openContent(id: String, contentType: ContentType) {
        intent {
            // Analytics is logged for every content type, but only NEWS and POST open a screen;
            // other types do nothing more.
            userThreadAnalyticsInteractor.logEvent(id)
            when (contentType) {
                ContentType.NEWS -> navigator.showNewsContentScreen(id, null)
                ContentType.POST -> navigator.showPostContentScreen(id, null)
                else -> {}
            }
        }
    }

    fun sendComment() {
        intent {
            // The send stops here only when input is disabled and thread content is loaded; with
            // no thread content it goes on even if disabled.
            if (!sendCommentInteractor.isEnabled() && state.threadContent != null) return@intent
            val userId = userDataLocalSource.getUser()
            // Without a signed-in user the auth screen is opened instead of sending
            if (userId.isEmpty()) {
                // Stop is posted before navigating to auth, as on the send and edit paths below.
                postSideEffect(DiscussionScreenEvent.Stop)
                navigator.showAuthScreen(true)
                return@intent
            }
            postSideEffect(DiscussionScreenEvent.Stop)
            // The edit check comes after the user check, so an edit also needs a signed-in user.
            if (state.isEditMode) {
                editComment()
                return@intent
            }
            val threadId = state.threadContent?.id.identity<String>()
            val contentType = state.threadContent?.contentType.identity<ContentType>()
            // A null commentToReply sends a top-level comment; otherwise the new comment is tied
            // to that reply target.
            val replyCommentId = state.commentToReply
            sendCommentInteractor.submitCommentAction(
                contentId = threadId,
                contentType = contentType,
                commentToReply = replyCommentId
            ).onSuccessSuspend(
                DiscussionViewModelSendCommentClosure1x1(this, this@DiscussionViewModel)
            ).onErrorSuspend(
                DiscussionViewModelSendCommentClosure1x2(this)
            )
        }
    }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) {
        // Every admin menu action is routed through one closure that gets the whole
        // AdminActionModel.
        intent(transformer = DiscussionViewModelOnAdminMenuClickClosure(adminActionModel, this))
    }

    fun loadMoreThreadComments() {
        intent {
            // Paging is skipped until the thread content has loaded, since it is passed as
            // commonArgs.
            val threadContent = state.threadContent ?: return@intent
            // State is reduced before the request starts, so the UI can react before the result
            // arrives.
            reduce(DiscussionViewModelLoadMoreThreadCommentsClosure1x1x1(this@DiscussionViewModel))
            // Unlike the first load, the constructor's threadId is the content id here and the
            // current sort type is sent along.
            getDiscussionCommentsInteractor.execute(
                contentId = threadId,
                commonArgs = threadContent,
                initialPage = pageCursor,
                sortType = state.sortType
            ).onSuccessSuspend(
                DiscussionViewModelLoadMoreThreadCommentsClosure1x1x2(this@DiscussionViewModel, this)
            ).onErrorSuspend(
                DiscussionViewModelLoadMoreThreadCommentsClosure1x1x3(this, this@DiscussionViewModel)
            )
        }
    }

    fun makeVote(commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) {
        intent {
            // The vote result first goes through mapSuspend, then the error branch, then the
            // success branch, so the success closure sees the mapped value and the error closure
            // also sees failures raised inside the mapping step.
            voteInteractor.makeVote(
                commentId,
                ContentType.COMMENT,
                vote,
                voteRatingModel
            ).mapSuspend(
                DiscussionViewModelMakeVoteClosure1x1(this@DiscussionViewModel, commentId, this)
            ).onErrorSuspend(
                DiscussionViewModelMakeVoteClosure1x2(this@DiscussionViewModel, this, commentId)
            ).onSuccessSuspend(
                DiscussionViewModelMakeVoteClosure1x3(this@DiscussionViewModel, this)
            )
        }
    }

    fun onShowHiddenCommentClick(id: String) {
        intent {
            // Reveals a hidden comment only in local state; no interactor is called.
            reduce(DiscussionViewModelOnShowHiddenCommentClickClosure1x1(this@DiscussionViewModel, id))
        }
    }

    fun adClick(adUnitId: String) {
        // Ad clicks and impressions are both logged through analyticsInteractor with the ad unit
        // id.
        intent { analyticsInteractor.logSettingsClick(adUnitId) }
    }

    fun adShown(adUnitId: String) {
        intent { analyticsInteractor.logScreenOpen(adUnitId) }
    }

    fun openProfile(userId: String) {
        // The user id is passed straight to navigator.showCompetitionScreen.
        intent { navigator.showCompetitionScreen(userId) }
    }

    fun onBackPressed() {
        intent {
            // The event with the thread id is emitted before leaving, so listeners can refresh
            // unread counts for this thread.
            eventMediator.emit(DomainEvent("discussions_unread_comments_update", threadId))
            navigator.showHomeScreen()
        }
    }

    fun onPremiumClick() {
        intent {
            // Calls navigator.showBackScreen with no further state change.
            navigator.showBackScreen()
        }
    }

    fun screenShown() {
        // Logs the screen with the constructor threadId, so it works before any thread content has
        // loaded.
        intent { userThreadAnalyticsInteractor.logScreen(threadId) }
    }
}
