/*
 * Drives a club feed screen: it loads posts for one tag, pages through them and keeps the post
 * list and user roles in Orbit MVI state. Every state change goes through stateReducer inside
 * reduce, and one-off UI actions go out as ClubFeedPostsEffect side effects. The first page is
 * fetched by loadData; later pages come from loadPosts, which picks the new-posts or popular-posts
 * source from the selected filter and reads pageNumber and pageSize from state. Event mediator and
 * auth flows are collected for the whole life of the container, so deletions made elsewhere and
 * login changes update this feed.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId selects the feed for every posts request made here.
 */
class ClubFeedPostsViewModel(
    private val tagId: String,
    private val navigator: NavigationApi,
    internal val stateReducer: ClubFeedPostsStateReducer,
    private val getTagPostsInteractor: GetTagPostsInteractor,
    private val getTagPopularPostsInteractor: GetTagPopularPostsInteractor,
    private val analyticsTracker: ClubFeedInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val adsManager: AdsRepository,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val deleteUserPostInteractor: ContentUseCase,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val authorizedStatusInteractor: AuthNotificationRepository,
) : ViewModel(), ContainerHost<ClubFeedPostsScreenState, ClubFeedPostsEffect> {

    /**
     * Each onCreate call launches its own intent, so the endless collects in the subscribe methods
     * do not block the initial loads.
     */
    override val container: Container<ClubFeedPostsScreenState, ClubFeedPostsEffect> = container(
        initialState = ClubFeedPostsScreenState(),
        onCreate = {
            loadCurrentUserInfo()
            subscribeOnBottomTabReselected()
            loadData()
            subscribeToPostDeleted()
            subscribeToUserAuthorizations()
        }
    )

    /**
     * Only a successful fetch changes state; on failure the roles stay as they were. The auth
     * subscription calls this again each time the user becomes authorized.
     */
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.fetchStats().onSuccessSuspend { userStats ->
            reduce { stateReducer.withUserRoles(state, userStats.userRoles) }
        }
    }

    fun loadData(isPullToRefresh: Boolean = false) = intent {
        // Pull-to-refresh skips the loading state, so the current posts stay on screen until the
        // response replaces them.
        if (isPullToRefresh.not()) {
            reduce { stateReducer.showPostsLoading(state) }
        }
        // The first fetch always asks for page 0 with 5 posts, no matter what paging is already in
        // state; its answer replaces the posts and paging loaded so far.
        getTagPostsInteractor.refreshPosts(
            tag = tagId,
            page = 0,
            pageSize = 5,
        ).onSuccessSuspend { data ->
            reduce {
                // Posts are cleared and pageNumber set to 1 before appending, so the 5 posts from
                // page 0 replace the old list instead of joining it.
                stateReducer.appendPosts(
                    state = state.copy(posts = emptyList(), pageNumber = 1),
                    hasMore = data.hasMore,
                    posts = data.posts,
                    adPosition = null
                )
            }
            // A successful first page is followed at once by a second fetch from the filter's
            // source, using the paging that appendPosts left in state.
            loadPosts()
        }.onErrorSuspend {
            // On failure the posts and paging are left untouched and the state is rendered again.
            reduce { stateReducer.renderState(state) }
        }
    }

    /**
     * Appends the page named by state.pageNumber; for example, pageNumber 1 with pageSize 10 asks
     * for page 1 of size 10.
     */
    private fun loadNewPosts() = intent {
        getTagPostsInteractor.refreshPosts(
            tag = tagId,
            page = state.pageNumber,
            pageSize = state.pageSize,
        ).onSuccessSuspend { data ->
            reduce { stateReducer.appendPosts(state, data.hasMore, data.posts, null) }
        }.onErrorSuspend {
            reduce { stateReducer.renderState(state) }
        }
    }

    /**
     * Same paging as loadNewPosts, but from the popular-posts source; it is used only while the
     * POPULAR filter is selected.
     */
    private fun loadPopularPosts() = intent {
        getTagPopularPostsInteractor.loadPosts(
            tag = tagId,
            page = state.pageNumber,
            pageSize = state.pageSize,
        ).onSuccessSuspend { data ->
            reduce { stateReducer.appendPosts(state, data.hasMore, data.posts, null) }
        }.onErrorSuspend {
            reduce { stateReducer.renderState(state) }
        }
    }

    /**
     * The reduce finishes before loadPosts runs, so the fetch reads the state it leaves behind.
     */
    fun loadMoreData() = intent {
        reduce { stateReducer.showPostsError(state) }
        loadPosts()
    }

    private fun loadPosts() = intent {
        // Only NEW and POPULAR start a fetch; any other filter value loads nothing.
        when (state.selectedPostFilter) {
            PostsFeedFilter.NEW -> loadNewPosts()
            PostsFeedFilter.POPULAR -> loadPopularPosts()
            else -> Unit
        }
    }

    fun onButtonSwitchClick(button: ButtonModel) = intent {
        // Resetting first means loadPosts sees the new category and its reset paging.
        reduce { stateReducer.resetPostsForCategory(state, button.category) }
        loadPosts()
    }

    fun onPostClick(id: String) = intent {
        navigator.showPostContentScreen(id, null)
    }

    fun onBlogClick(id: String) = intent {
        // The analytics call is made before navigating to the posts container screen.
        analyticsTracker.onTabSelected(id)
        navigator.showPostsContainerScreen(id, false)
    }

    fun onPremiumClick() = intent {
        navigator.showBackScreen()
    }

    /**
     * A successful vote is merged into the matching post through applyVote; a failure leaves state
     * as it was.
     */
    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        addReactionsToContentInteractor.execute(
            id,
            reactionType,
            ContentType.POST
        ).onSuccessSuspend { data ->
            reduce { stateReducer.applyVote(state, data) }
        }.onErrorSuspend { _ ->
        }
    }

    fun onCommentsClick(id: String) = intent {
        navigator.showUserProfileScreen(id)
    }

    /**
     * Errors are ignored and success changes no state, so the feed keeps the banned user's posts.
     */
    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.execute(id).onErrorSuspend {
        }
    }

    private fun onTemporaryBanClick(id: String) = intent {
        // The second argument is fixed at 3 for every temporary ban.
        temporaryBanUserInteractor.execute(
            id,
            3
        ).onErrorSuspend {
        }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // Each event, whatever its payload, posts one ScrollToTop effect.
        eventMediator.observeEvents("bottom_tab_reselected").collect {
            postSideEffect(ClubFeedPostsEffect.ScrollToTop)
        }
    }

    private fun subscribeToPostDeleted() = intent {
        // A payload may be a single post id or an ArrayList of ids; list elements that are not
        // Strings are skipped, and any other payload type is ignored.
        eventMediator.observeEvents("delete_post").collect { id ->
            when (id) {
                is String -> {
                    reduce { stateReducer.removePost(state, id) }
                }

                is ArrayList<*> -> {
                    // Each id is removed in its own reduce, one after another, against the latest
                    // state.
                    id.filterIsInstance<String>().forEach { removeId ->
                        reduce { stateReducer.removePost(state, removeId) }
                    }
                }
            }
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // Only the two ban actions do anything here; every other admin action type is a no-op.
        when (adminActionModel.type) {
            AdminActionType.PERMANENTLY_BAN -> {
                onPermanentBanClick(adminActionModel.id.identity())
            }

            AdminActionType.TEMPORARY_BAN -> {
                onTemporaryBanClick(adminActionModel.id.identity())
            }

            else -> {
                Unit
            }
        }
    }

    fun onReportDialogShown(id: String) = intent {
        // Only forwards the post id to the tracker; no state changes.
        analyticsTracker.onLoadFailed(id)
    }

    fun onReportReasonClick(
        id: String,
        reason: String,
    ) = intent {
        // On success the complaint result is passed to the ShowReportSuccessful effect; on failure
        // nothing is shown.
        complaintsInteractor.makeComplaint(
            id = id,
            type = ContentType.POST,
            reason = reason
        ).onSuccessSuspend {
            postSideEffect(ClubFeedPostsEffect.ShowReportSuccessful(it))
        }.onErrorSuspend {
        }
    }

    fun adShown(adUnitId: String) = intent {
        // Ad impressions and ad clicks only reach the tracker and do not touch the feed state.
        analyticsTracker.onLoadSucceeded(adUnitId)
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.onLoadStarted(adUnitId)
    }

    fun screenShown() = intent {
        // The counter is told the screen was shown each time this is called.
        screensCounter.screenShown(true)
    }

    private fun subscribeToUserAuthorizations() {
        intent {
            // Logging in reloads the roles from the server; logging out drops them to USER alone
            // without any request.
            authorizedStatusInteractor.getNotificationFlow().collect { isAuthorized ->
                if (isAuthorized) {
                    loadCurrentUserInfo()
                } else {
                    reduce { stateReducer.withUserRoles(state, setOf(UserRole.USER)) }
                }
            }
        }
    }

    fun onDeleteUserPostClick(id: String) = intent {
        // The post leaves the list only after the server reports the deletion succeeded.
        deleteUserPostInteractor.execute(id).onSuccessSuspend {
            reduce { stateReducer.removePost(state, id) }
        }.onErrorSuspend {
        }
    }

    /**
     * The id is not used; a retry always loads the next page for the current filter.
     */
    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreData()
    }
}
