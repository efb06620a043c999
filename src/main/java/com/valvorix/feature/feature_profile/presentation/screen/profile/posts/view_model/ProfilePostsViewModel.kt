/*
 * Drives a user's profile post list as an Orbit MVI container with ProfilePostsScreenState as
 * state and ProfilePostsEffect as one-off effects. On creation it fetches the viewer's roles,
 * loads the first page, and starts long-lived collectors for votes, comment counts, deleted posts
 * and authorization changes. Each of these keeps patching the same state through stateReducer.
 * Paging reads pageSize, pageNumber and postsStatus from state, and postsStatus picks between the
 * published-posts source and the drafts source. User actions navigate, send complaints or run
 * admin actions, and failures are reported to the UI as side effects rather than thrown.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.user.UserByIdInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPagingInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostStatusInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class ProfilePostsViewModel(
    private val userId: String,
    private val getCurrentUserHasPostsInteractor: UserPostStatusInteractor,
    private val getUserPostsInteractor: UserPostsInteractor,
    private val getUserPostsDraftsInteractor: UserPagingInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val userDataLocalSource: UserDataSource,
    private val stateReducer: ProfilePostsStateReducer,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: ProfileAnalyticsEvents,
    private val adsManager: AdsRepository,
    private val navigator: NavigationApi,
    private val dispatcherProvider: DispatcherProvider,
    private val screensCounter: ScreensCounter,
    private val deleteUserOwnPostInteractor: UserByIdInteractor,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val deleteUserPostInteractor: ContentUseCase,
    private val eventMediator: EventMediator,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val authorizedStatusInteractor: AuthNotificationRepository,
) : ViewModel(),
    ContainerHost<ProfilePostsScreenState, ProfilePostsEffect> {
    /**
     * A random id made once per view model instance and passed as the filter of the vote-change
     * subscription, so every instance subscribes with its own distinct value. NONE skips lazy
     * synchronization, so the value must only be first read from one thread.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    /**
     * The container starts from a default ProfilePostsScreenState. Each call in onCreate launches
     * its own intent, so role loading, the first page load and the four subscriptions run side by
     * side, and their order only sets launch order.
     */
    override val container =
        container<ProfilePostsScreenState, ProfilePostsEffect>(
            ProfilePostsScreenState(),
            onCreate = {
                loadCurrentUserInfo()
                reloadData()
                subscribeToVoteResultNotifications()
                subscribeToCommentAddedNotifications()
                subscribeToPostDeleted()
                subscribeToUserAuthorizations()
            },
        )

    // load current user info
    private fun loadCurrentUserInfo() =
        intent {
            // Only success is handled here: a failed stats fetch leaves the stored roles unchanged
            // and posts no effect.
            getCurrentUserInfoInteractor
                .fetchStats()
                .onSuccessSuspend {
                    reduce { stateReducer.updateUserRoles(state, it.userRoles) }
                }
        }

    // loading
    private fun loadPosts() =
        intent {
            // The loader is shown before the request, so the UI is busy while the page loads.
            reduce { stateReducer.showLoader(state) }
            // PUBLISHED asks the user-posts source with userId and the status, while UNPUBLISHED
            // asks the drafts source, which takes no userId. Both read pageSize and pageNumber
            // from the current state, for example page 1 right after reloadData.
            val result =
                when (state.postsStatus) {
                    PostStatus.PUBLISHED ->
                        getUserPostsInteractor
                            .getUserPosts(
                                userId,
                                state.pageSize,
                                state.pageNumber,
                                state.postsStatus,
                            )
                    PostStatus.UNPUBLISHED ->
                        getUserPostsDraftsInteractor
                            .getUserPage(
                                state.pageSize,
                                state.pageNumber,
                            )
                }
            result
                .onSuccessSuspend {
                    // filterIsInstance drops any returned element that is not a FeedItem. The
                    // hasMore flag is stored so that loadMore can stop asking once the last page
                    // has arrived.
                    reduce { stateReducer.addPosts(state, it.posts.filterIsInstance<FeedItem>(), null, it.hasMore) }
                }.onErrorSuspend {
                    // A failed first page replaces the content with an error screen, whereas a
                    // failed later page in loadMore goes through setError.
                    reduce { stateReducer.setErrorScreen(state, it) }
                    postSideEffect(ProfilePostsEffect.GenericErrorEffect)
                }
        }

    // vote
    private fun subscribeToVoteResultNotifications() {
        // registerIdling = false keeps this never-ending collection out of Orbit's idling
        // tracking, so it does not make the container look permanently busy.
        intent(registerIdling = false) {
            // Each vote change is wrapped as a success and applied to the post with the matching
            // contentId, using the state read at mapping time. If the upstream fails, catch emits
            // the unchanged state and the flow then completes, which ends the subscription.
            voteInteractor
                .subscribeToVoteChanges(
                    contentType = ContentType.POST,
                    filter = selfNotificationsFilter,
                ).map { stateReducer.applyVoteResult(state, OperationResult.Success(it.voteRatingModel), it.contentId) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        intent(registerIdling = false) {
            // flowOn moves only the upstream subscription to the default dispatcher. The map and
            // reduce below still run in the intent's own context.
            commentsCountNotificationInteractor
                .subscribeToCommentAddedNotifications(
                    userId,
                    ContentType.POST,
                ).flowOn(dispatcherProvider.getDefaultDispatcher())
                .map { stateReducer.incrementCommentsCount(state, it.contentId) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    private fun subscribeToPostDeleted() {
        intent {
            // Only events that are a DomainEvent carrying a String payload remove a post, and that
            // payload is taken as the post id. Any other event on the "delete_post" channel is
            // ignored.
            eventMediator
                .observeEvents("delete_post")
                .collect { event ->
                    ((event as? DomainEvent)?.payload as? String)?.let { postId ->
                        reduce { stateReducer.removePost(state, postId) }
                    }
                }
        }
    }

    private fun subscribeToUserAuthorizations() {
        intent {
            // Every authorization notification refreshes the roles. The list is reloaded only when
            // it is empty, so posts already on screen are kept.
            authorizedStatusInteractor.getNotificationFlow().collect {
                loadCurrentUserInfo()
                if (state.posts.isEmpty()) {
                    reloadData()
                }
            }
        }
    }

    fun reloadData(reloadFromStart: Boolean = false) {
        intent {
            // The list is cleared and paging restarts at page 1 before loading. loadPosts launches
            // a separate intent that runs after this reduce, so it reads the reset page number.
            reduce { state.copy(posts = emptyList(), pageNumber = 1) }
            loadPosts()
        }
    }

    // navigation
    fun onPremiumClick() =
        intent {
            navigator.showBackScreen()
        }

    fun openComments(id: String) =
        intent {
            navigator.showUserProfileScreen(id)
        }

    fun openPost(id: String) =
        intent {
            // Only PostFeed items are searched, so an unknown id or a non-post item makes the
            // click do nothing.
            val post = state.posts.firstOrNull { it is PostFeed && it.id == id } as? PostFeed ?: return@intent
            when (post.postStatus) {
                // A post with no status is opened as published content. Drafts open in the editor
                // instead.
                PostStatus.PUBLISHED, null -> navigator.showPostContentScreen(post.id, null)
                PostStatus.UNPUBLISHED -> navigator.showPostEditorScreen(post.id)
            }
        }

    fun editPost(id: String) =
        intent {
            navigator.showPostEditorScreen(id)
        }

    fun onPostStatusClick(button: ButtonModel) =
        intent {
            // loadPosts runs as a new intent after this reduce, so it reads the newly selected
            // postsStatus and picks the matching source.
            reduce { stateReducer.selectPostsStatus(state, button) }
            loadPosts()
        }

    fun loadMore() =
        intent {
            // This guard stops overlapping page requests while either load is running. It also
            // prevents any request once hasMore is false, for example after a short last page.
            if (state.loading || state.loadingMore || !state.hasMore) return@intent
            reduce { stateReducer.setLoadingMore(state) }
            val result =
                when (state.postsStatus) {
                    PostStatus.PUBLISHED ->
                        getUserPostsInteractor
                            .getUserPosts(
                                userId,
                                state.pageSize,
                                state.pageNumber,
                                state.postsStatus,
                            )
                    PostStatus.UNPUBLISHED ->
                        getUserPostsDraftsInteractor
                            .getUserPage(
                                state.pageSize,
                                state.pageNumber,
                            )
                }
            result
                .onSuccessSuspend { data ->
                    reduce { stateReducer.addPosts(state, data.posts.filterIsInstance<FeedItem>(), null, data.hasMore) }
                }.onErrorSuspend {
                    // Unlike the first load, a failed later page does not switch to the error
                    // screen. Both cases still post GenericErrorEffect.
                    reduce { stateReducer.setError(state, it) }
                    postSideEffect(ProfilePostsEffect.GenericErrorEffect)
                }
        }

    fun screenShown() =
        intent {
            // The call passes true on every show of this screen.
            screensCounter.screenShown(true)
        }

    fun adClick(adUnitId: String) =
        intent {
            analyticsInteractor.logSettingsClick(adUnitId)
        }

    fun adShown(adUnitId: String) =
        intent {
            analyticsInteractor.logScreenOpen(adUnitId)
        }

    // Sends a complaint about a publication
    fun report(
        publicationId: String?,
        reason: String,
    ) = intent {
        // Without an id no complaint is sent and no effect is posted.
        val postId = publicationId ?: return@intent
        complaintsInteractor
            .makeComplaint(id = postId, type = ContentType.POST, reason = reason)
            .onSuccessSuspend { postSideEffect(ProfilePostsEffect.ShowReportSuccessful(it)) }
            .onErrorSuspend { postSideEffect(ProfilePostsEffect.ReportFailedEffect) }
    }

    // Without a publication id the report refers to the profile owner
    fun reportDialogShown(id: String?) =
        intent {
            analyticsInteractor.logButtonClick(id ?: userId)
        }

    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        addReactionsToContentInteractor
            .execute(id, reactionType, ContentType.POST)
            .onSuccessSuspend {
                // The reducer receives the server's vote result, so the rating shown comes from
                // the response and not from a local guess.
                reduce { stateReducer.applyVote(state, it) }
            }.onErrorSuspend {
                postSideEffect(ProfilePostsEffect.GenericErrorEffect)
            }
    }

    private fun onPermanentBanClick(id: String) =
        intent {
            // A successful ban changes no state and posts no effect. Only a failure is shown,
            // through GenericErrorEffect.
            permanentlyBanUserInteractor
                .execute(id)
                .onErrorSuspend {
                    postSideEffect(ProfilePostsEffect.GenericErrorEffect)
                }
        }

    // Temporary ban lasts three days
    private fun onTemporaryBanClick(id: String) =
        intent {
            // As with the permanent ban, success is silent and only an error posts
            // GenericErrorEffect.
            temporaryBanUserInteractor
                .execute(id, 3).onErrorSuspend {
                    postSideEffect(ProfilePostsEffect.GenericErrorEffect)
                }
        }

    fun onDeleteUserPostClick(id: String) =
        intent {
            deleteUserPostInteractor
                .execute(id)
                .onSuccessSuspend {
                    // The post leaves the list only after the server confirms deletion. On failure
                    // it stays and an error effect is posted.
                    reduce { stateReducer.removePost(state, id) }
                }.onErrorSuspend {
                    postSideEffect(ProfilePostsEffect.GenericErrorEffect)
                }
        }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) =
        intent {
            // Each branch turns the action's id into a String via identity() and launches a nested
            // intent. Likes map to VOTE_UP or VOTE_DOWN, and any other action type is ignored
            // here.
            when (adminActionModel.type) {
                AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_UP)
                AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_DOWN)
                AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(adminActionModel.id.identity())
                AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(adminActionModel.id.identity())
                else -> {}
            }
        }

    // Deletes a post of the current user
    fun deletePost(id: String) =
        intent {
            // The post is removed from the list only on a successful result. A failure keeps it
            // and posts GenericErrorEffect.
            deleteUserOwnPostInteractor
                .getUserById(id)
                .onSuccessSuspend {
                    reduce { stateReducer.removePost(state, id) }
                }.onErrorSuspend {
                    postSideEffect(ProfilePostsEffect.GenericErrorEffect)
                }
        }
}
