/*
 * Drives a blog screen through an Orbit MVI container that holds a BlogState. When the container
 * is created, it loads the current user's roles and the blog's posts, then starts four long-lived
 * subscriptions. Every load and notification flow passes its results through BlogStateReducer, and
 * reduce swaps in the returned state. User actions run inside intents that call use cases,
 * interactors or the navigator, and failures are reported as side effects. Paging relies on the
 * loading and hasMore flags kept in the state.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.common.common_models.domain.extensions.cast
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalytics
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogsInteractor
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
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

class BlogViewModel(
    internal val userId: String?,
    internal val blogId: String?,
    internal val blogLogoUrl: String?,
    internal val blogTitle: String?,
    internal val blogFounderName: String?,
    internal val blogDesc: String?,
    internal val blogInteractor: BlogsInteractor,
    internal val stateReducer: BlogStateReducer,
    internal val voteInteractor: VoteInteractor,
    internal val complaintsInteractor: ComplaintsInteractor,
    internal val analyticsInteractor: BlogAnalytics,
    internal val commentsCountNotificationInteractor: CommentCountNotificator,
    internal val authorizedStatusInteractor: AuthNotificationRepository,
    internal val appNavigator: NavigationApi,
    internal val dispatcherProvider: DispatcherProvider,
    internal val addReactionsToContentInteractor: VoteUseCase,
    internal val permanentlyBanUserInteractor: StatusUseCase,
    internal val temporaryBanUserInteractor: ReportUseCase,
    internal val deleteUserPostInteractor: ContentUseCase,
    internal val eventMediator: EventMediator,
    internal val getCurrentUserInfoInteractor: UserStatsFetcher,
) : ViewModel(), ContainerHost<BlogState, BlogStateAction> {

    /**
     * A random id made once per instance on first use and passed as the filter for vote-change
     * notifications; NONE skips locking, so the first read should happen on a single thread.
     */
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) {
        UUID.randomUUID().toString()
    }

    override val container: Container<BlogState, BlogStateAction> =
        container(initialState = BlogState()) {
            loadCurrentUserInfo()
            reloadData(isUpdate = false)
            subscribeToAuthNotifications()
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeToPostDeleted()
        }

    fun onPremiumClick() = intent {
        appNavigator.showRulesScreen()
    }

    internal fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        // The post id is sent with ContentType.POST; on success the returned result is cast to the
        // type applyVote expects before the reducer merges it.
        addReactionsToContentInteractor.execute(id, reactionType, ContentType.POST)
            .onSuccessSuspend { voteFeed ->
                reduce { stateReducer.applyVote(state, voteFeed.cast()) }
            }.onErrorSuspend {
                postSideEffect(BlogScreenSideEffect.ErrorAction)
            }
    }

    /**
     * Unlike closeScreen, this calls the navigator directly rather than inside an intent.
     */
    fun onBackClick() = appNavigator.showBackScreen()

    fun openUserProfile() = intent {
        // Prefers the founder id from loaded blog info, then the constructor userId, then an empty
        // string; for example, before blog info arrives and with userId "u1", the profile for "u1"
        // opens.
        val creatorId = state.blogInfoModel?.founderId ?: userId ?: ""
        appNavigator.showUserProfileScreen(creatorId)
    }

    fun openPost(id: String) = intent {
        appNavigator.showPostContentScreen(id, null)
    }

    fun openComments(id: String) = intent {
        appNavigator.showPostCommentsScreen(id)
    }

    fun report(id: String, reason: String) = intent {
        when (val res =
            complaintsInteractor.makeComplaint(id, ContentType.POST, reason = reason)) {
            is OperationResult.Success -> {
                // The success side effect carries the value returned by the complaint call.
                postSideEffect(BlogScreenSideEffect.ShowReportSuccessful(res.value))
            }
            is OperationResult.Error -> postSideEffect(BlogScreenSideEffect.ShowReportFailure)
        }
    }

    fun loadMore() = intent {
        // Skips the request while a load is running or once the last page is reached, so repeated
        // scroll triggers do not fetch the same page twice.
        if (!state.loading && state.hasMore) {
            blogInteractor.loadPosts(
                blogId = blogId ?: "",
                reload = false
            ).map { result ->
                stateReducer.appendLoadMoreResult(state, result)
            }.onStart {
                // The loading state is emitted before any page result; each later result is
                // appended to whatever state is current when it arrives.
                emit(stateReducer.showLoadMore(state))
            }.collect { newState ->
                reduce { newState }
            }
        }
    }

    /**
     * Shared by reloadData and the auth subscription. It takes the caller's syntax so the reducer
     * reads that intent's current state at each emission, and a null blogId is sent as an empty
     * string.
     */
    internal suspend fun cleanLoadSource(syntax: SimpleSyntax<BlogState, BlogStateAction>): Flow<BlogState> =
        blogInteractor.loadPosts(
            blogId = blogId ?: "",
            blogName = blogTitle,
            blogFounderName = blogFounderName
        ).map { result ->
            stateReducer.applyLoadResult(syntax.state, result)
        }.onStart {
            // initial state for the blog before the posts arrive
            emit(stateReducer.showBlogInfoLoading(syntax.state, blogId, blogLogoUrl, blogTitle, blogFounderName, blogDesc))
        }

    fun reloadData(isUpdate: Boolean = false) = intent {
        cleanLoadSource(this).collect { newState ->
            reduce { newState }
        }
    }

    fun onDeleteUserPostClick(id: String) = intent {
        deleteUserPostInteractor.execute(id).onSuccessSuspend {
            // The post leaves the list only after the delete succeeds; otherwise the state is
            // unchanged.
            reduce { stateReducer.removePost(state, id) }
        }.onErrorSuspend {
            postSideEffect(BlogScreenSideEffect.ErrorAction)
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // Passes the action and this view model to BlogViewModelOnAdminPostMenuClickClosure and
        // runs it with this intent's syntax.
        BlogViewModelOnAdminPostMenuClickClosure(adminActionModel, this@BlogViewModel).invoke(this)
    }

    internal fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.fetchStats().onSuccessSuspend {
            // Only the role list is copied into state; a failed fetch is ignored, so the roles
            // keep their initial value.
            reduce { state.copy(currentUserRoles = it.userRoles) }
        }
    }

    internal fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.execute(id).onErrorSuspend {
            postSideEffect(BlogScreenSideEffect.ErrorAction)
        }
    }

    internal fun onTemporaryBanClick(id: String) = intent {
        // the temporary ban lasts three days
        temporaryBanUserInteractor.execute(id, DateTimeUIUtils.getUnixTimeAfterDays(3)).onErrorSuspend {
            postSideEffect(BlogScreenSideEffect.ErrorAction)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun subscribeToAuthNotifications() = intent(registerIdling = false) {
        authorizedStatusInteractor.getNotificationFlow()
            .flowOn(dispatcherProvider.getMainDispatcher())
            .flatMapLatest { cleanLoadSource(this@intent) }
            .collect { newState ->
                reduce { newState }
            }
    }

    internal fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        // Each comment-added notification for posts hands its contentId to the reducer. After
        // catch posts ErrorAction the flow ends, so later notifications are no longer handled.
        commentsCountNotificationInteractor
            .subscribeToCommentAddedNotifications(contentType = ContentType.POST)
            .flowOn(dispatcherProvider.getMainDispatcher())
            .map { commentNotification ->
                stateReducer.removComment(state, commentNotification.contentId)
            }
            .catch { postSideEffect(BlogScreenSideEffect.ErrorAction) }
            .collect { newState ->
                reduce { newState }
            }
    }

    /**
     * Every "delete_post" event navigates back, whatever post it concerns.
     */
    internal fun subscribeToPostDeleted() = intent {
        eventMediator.observeEvents("delete_post")
            .collect {
                appNavigator.showBackScreen()
            }
    }

    internal fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        // Each vote notification's rating is wrapped in OperationResult.Success and applied to the
        // post named by its contentId; an error ends the subscription after the error side effect.
        voteInteractor
            .subscribeToVoteChanges(contentType = ContentType.POST, filter = selfNotificationsFilter)
            .map { voteNotification ->
                stateReducer.applyPostVoteRating(state, OperationResult.Success(voteNotification.voteRatingModel), voteNotification.contentId)
            }
            .catch { postSideEffect(BlogScreenSideEffect.ErrorAction) }
            .collect { newState ->
                reduce { newState }
            }
    }

    /**
     * Forwards the ad unit id to the analytics interactor.
     */
    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.trackPostView(adUnitId)
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackBlogView(adUnitId)
    }

    /**
     * Runs outside an intent, so tracking happens synchronously on the calling thread; a null
     * blogId is tracked as an empty string.
     */
    fun onScreenShown() {
        analyticsInteractor.trackBlogShare(blogId ?: "")
    }

    fun closeScreen() = intent {
        appNavigator.showBackScreen()
    }

}
