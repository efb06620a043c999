/*
 * Drives a club feed screen for one tag id through Orbit MVI. On creation it loads the user's
 * roles, listens for bottom-tab reselects, deleted posts and authorization changes, and loads the
 * first feed page. Use case results go through ClubFeedMainStateReducer into ClubFeedMainState,
 * while one-off outcomes such as scroll-to-top, failures and report results are posted as side
 * effects. Paging depends on shared state: pageNumber, pageSize and adPosition are read when a
 * request starts, and the reducer updates them when a page arrives. Every public callback wraps
 * its work in an intent, and helpers that open their own intent run alongside the caller rather
 * than inside it.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase
import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainStateReducer
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ClubFeedMainViewModel(
    private val tagId: String,
    private val navigator: NavigationApi,
    private val stateReducer: ClubFeedMainStateReducer,
    private val getTagMainFeedInteractor: MainFeedUseCase,
    private val analyticsTracker: ClubFeedInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val adsManager: AdsRepository,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val getBookmakersWidgetAdInteractor: GetNativeAdUseCase,
    private val checkShouldRateUsBannerShowInteractor: RateUsPromptPolicy,
    private val setRateUsReuestedInteractor: RateUsSessionState,
    private val setRateUsBannerClosedInteractor: RateUsStatusProvider,
    private val rateUsAnalyticsTracker: RateUsAnalyticsTracker,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val deleteUserPostInteractor: ContentUseCase,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val authorizedStatusInteractor: AuthNotificationRepository
) : ViewModel(),
    ContainerHost<ClubFeedMainState, ClubFeedMainSideEffect> {

    /**
     * Each onCreate step opens its own intent, so the three endless collectors (tab reselect, post
     * deleted, authorization) run side by side. They do not block the feed load that sits between
     * them in the list.
     */
    override val container = container<ClubFeedMainState, ClubFeedMainSideEffect>(
        initialState = ClubFeedMainState(),
        onCreate = {
            loadCurrentUserInfo()
            subscribeOnBottomTabReselected()
            loadData()
            subscribeToPostDeleted()
            subscribeToUserAuthorizations()
        }
    )

    /**
     * A failed fetch is ignored here, so the roles keep their initial value until an authorization
     * emission fetches the user again.
     */
    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor
                .fetchStats()
                .onSuccessSuspend { currentUserInfo ->
                    onCurrentUserInfoLoaded(currentUserInfo)
                }
        }
    }

    /**
     * silentUpdate defaults to false for the first load from onCreate; loadDataAction explains
     * what a true value adds.
     */
    fun loadData(silentUpdate: Boolean = false) {
        intent {
            loadDataAction(silentUpdate)
        }
    }

    /**
     * The page and limit are taken from state when the request starts. A later reduce, such as
     * refreshFeed, therefore has to run before this call to change which page is asked for.
     */
    private fun loadMainFeed() {
        intent {
            getTagMainFeedInteractor
                .loadFeed(
                    categoryId = tagId,
                    page = state.pageNumber,
                    limit = state.pageSize
                )
                .onSuccessSuspend { mainFeed ->
                    onMainFeedLoaded(mainFeed)
                }
                .onErrorSuspend { throwable ->
                    onMainFeedFailed(throwable)
                }
        }
    }

    /**
     * A success passes the returned VoteData to the reducer; a failure only posts ActionFailed and
     * leaves state unchanged.
     */
    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult
    ) {
        intent {
            addReactionsToContentInteractor
                .execute(
                    voteCount = id,
                    contentId = reactionType,
                    contentType = ContentType.POST
                )
                .onSuccessSuspend { voteResult ->
                    onReactionAdded(voteResult)
                }
                .onErrorSuspend { e ->
                    onReactionFailed(e)
                }
        }
    }

    /**
     * Only a failure is handled, by posting ActionFailed; a success changes neither state nor the
     * feed.
     */
    private fun onPermanentBanClick(id: String) {
        intent {
            permanentlyBanUserInteractor
                .execute(id)
                .onErrorSuspend { e ->
                    onPermanentBanFailed(e)
                }
        }
    }

    /**
     * The suspension length is fixed at 3 days; the admin menu gives no way to choose another.
     */
    private fun onTemporaryBanClick(id: String) {
        intent {
            temporaryBanUserInteractor
                .execute(
                    contentId = id,
                    suspensionDays = 3
                )
                .onErrorSuspend { e -> onTemporaryBanFailed(e) }
        }
    }

    /**
     * Every event from the mediator's "bottom_tab_reselected" stream is checked, and only the main
     * tab leads to a scroll.
     */
    private fun subscribeOnBottomTabReselected() {
        intent {
            eventMediator
                .observeEvents("bottom_tab_reselected")
                .collect { navigationId ->
                    collectBottomTabReselect(navigationId)
                }
        }
    }

    /**
     * Deletions made on other screens reach this feed through the mediator's "delete_post" stream,
     * so the post also leaves the list here.
     */
    private fun subscribeToPostDeleted() {
        intent {
            eventMediator
                .observeEvents("delete_post")
                .collect { contentId ->
                    collectPostDeleted(contentId)
                }
        }
    }

    /**
     * Each authorization emission triggers a fresh user fetch through collectUserAuthorization.
     */
    private fun subscribeToUserAuthorizations() {
        intent {
            authorizedStatusInteractor
                .getNotificationFlow()
                .collect { isAuthorized ->
                    collectUserAuthorization(isAuthorized)
                }
        }
    }

    /**
     * Forwards the ad unit id to the ClubFeedInteractor tracker; no state changes.
     */
    fun adClick(adUnitId: String) {
        intent {
            analyticsTracker.onLoadStarted(adUnitId)
        }
    }

    /**
     * Like adClick, this only reports the ad unit id to the tracker.
     */
    fun adShown(adUnitId: String) {
        intent {
            analyticsTracker.onLoadSucceeded(adUnitId)
        }
    }

    /**
     * The paging loader is shown before the request is made; loadMainFeed reads the page to load
     * and its size from state, and the page advances only when it has arrived.
     */
    fun loadMoreData() {
        // The reduce finishes before loadMainFeed opens its own intent, so the progress row is
        // already in state when the request reads the page number.
        intent {
            reduce { stateReducer.showProgress(state) }
            loadMainFeed()
        }
    }

    /**
     * The real dispatch happens in onAdminPostMenuClickAction, which starts a separate intent for
     * each supported action.
     */
    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent {
            onAdminPostMenuClickAction(adminActionModel)
        }
    }

    fun onBlogClick(id: String) {
        intent {
            // Only the blog id is passed; the six remaining navigation arguments are null.
            navigator.showBlogScreen(id, null, null, null, null, null, null)
        }
    }

    /**
     * This is the delete path, which ends in the same removePost reduce that the "delete_post"
     * event uses.
     */
    fun onDeleteUserPostClick(id: String) {
        intent {
            deleteUserPostInteractor
                .execute(id)
                .onSuccessSuspend {
                    // The post is removed by the id that was sent, not by anything in the success
                    // value.
                    onUserPostDeleted(id)
                }
                .onErrorSuspend { throwable ->
                    onUserPostDeleteFailed(throwable)
                }
        }
    }

    /**
     * The id is not used; a retry asks for the failed page again through loadMoreData.
     */
    fun onLoadMoreRetryClick(id: String) {
        intent {
            loadMoreData()
        }
    }

    /**
     * The order of arguments changes here: onNewsClickAction takes the link first and newsId
     * second.
     */
    fun onNewsClick(newsId: String, link: String) {
        intent {
            onNewsClickAction(link, newsId)
        }
    }

    fun onNewsCommentsClick(id: String) {
        intent {
            navigator.showBlogPostScreen(id)
        }
    }

    fun onPostClick(id: String) {
        intent {
            navigator.showPostStartChain(id, null)
        }
    }

    fun onPostCommentsClick(id: String) {
        intent {
            navigator.showUserProfileScreen(id)
        }
    }

    fun onPremiumClick() {
        intent {
            navigator.showBackScreen()
        }
    }

    /**
     * Only the tracker is called with the content id; the dialog itself is driven by the UI.
     */
    fun onReportDialogShown(id: String) {
        intent {
            analyticsTracker.onLoadFailed(id)
        }
    }

    /**
     * Complaints from this screen are always filed with type POST; the returned ComplaintStatus is
     * carried in the ReportSucceeded side effect.
     */
    fun onReportReasonClick(
        id: String,
        reason: String
    ) {
        intent {
            complaintsInteractor
                .makeComplaint(
                    id = id,
                    type = ContentType.POST,
                    reason = reason
                )
                .onSuccessSuspend { reportId ->
                    onComplaintSent(reportId)
                }
                .onErrorSuspend { error ->
                    onComplaintFailed(error)
                }
        }
    }

    /**
     * Each of the three rate-us callbacks hides the banner in state, and each calls a different
     * tracker method.
     */
    fun rateUsCloseClick() {
        intent {
            setRateUsBannerClosedInteractor.getPromptEligibility()
            reduce { stateReducer.setRateUsBanner(state, false) }
            rateUsAnalyticsTracker.trackRated()
        }
    }

    fun rateUsNegativeClick() {
        intent {
            setRateUsBannerClosedInteractor.getPromptEligibility()
            reduce { stateReducer.setRateUsBanner(state, false) }
            rateUsAnalyticsTracker.trackShown()
        }
    }

    /**
     * The side effect is posted before the banner is hidden, so the UI can react first; the
     * session-count call's result is not used.
     */
    fun rateUsPositiveClick() {
        intent {
            postSideEffect(ClubFeedMainSideEffect.RateUsPositiveState)
            setRateUsReuestedInteractor.getSessionCount()
            rateUsAnalyticsTracker.trackDismissed()
            reduce { stateReducer.setRateUsBanner(state, false) }
        }
    }

    /**
     * Each call counts one screen view with the flag set to true.
     */
    fun screenShown() {
        intent {
            screensCounter.screenShown(true)
        }
    }

    /**
     * Only the role set is copied into state; other user fields are not kept.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onCurrentUserInfoLoaded(user: User) {
        reduce { stateReducer.applyUserRoles(state, user.userRoles) }
    }

    /**
     * A pull-to-refresh (silentUpdate) also tells the header to reload. The rate-us check runs
     * before the feed load; the bookmakers widgets are asked for only after the header banner
     * status succeeded.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.loadDataAction(silentUpdate: Boolean) {
        // Example: a pull-to-refresh calls loadData(true), which emits the refresh event and then
        // follows the same steps as the first load.
        if (silentUpdate) {
            eventMediator.emit(NamedEvent("club_app_main_feed_refresh"))
        }
        // Resetting the feed comes before loadMainFeed because that request reads its page from
        // state.
        reduce { stateReducer.refreshFeed(state) }
        // A failed eligibility check leaves the banner flag as it was.
        checkShouldRateUsBannerShowInteractor.shouldShowPrompt().onSuccessSuspend { shouldShow ->
            reduce { stateReducer.setRateUsBanner(state, shouldShow) }
        }
        // loadMainFeed opens its own intent, so the ad requests below start without waiting for
        // the feed page.
        loadMainFeed()
        // If the header ad status fails, flatMapSuspend skips the widget request, so no widgets
        // are set.
        getHeaderBannerAdInteractor.getAdsStatus()
            .onSuccessSuspend { adsHeader -> reduce { stateReducer.setAds(state, adsHeader) } }
            .flatMapSuspend { getBookmakersWidgetAdInteractor.getNativeAd() }
            .onSuccessSuspend { widgets -> reduce { stateReducer.setWidgets(state, widgets) } }
    }

    /**
     * Ads are mixed into the page from the stored position; the position they return is kept for
     * the next page.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onMainFeedLoaded(mainFeed: FeedData) {
        // Example: if state.adPosition is 5, ads are placed among this page's items starting from
        // 5, and the returned position is stored for the next page.
        val (feedItems, adPosition) = adsManager.updateAds(
            firstInsertPosition = state.adPosition,
            items = mainFeed.feedItems,
            adManagerRequestModel = AdManagerRequestModel(),
        )
        // appendPage receives hasMore, which tells the reducer whether more pages can be loaded.
        reduce { stateReducer.appendPage(state, mainFeed.hasMore, feedItems, adPosition) }
    }

    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onMainFeedFailed(throwable: Throwable) {
        // The throwable is not examined; every feed failure leads to the same error state, which
        // the retry click recovers from.
        reduce { stateReducer.showError(state) }
    }

    /**
     * The vote result is applied to state without reloading the feed.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onReactionAdded(voteResult: VoteData) {
        reduce { stateReducer.applyVote(state, voteResult) }
    }

    /**
     * The exception is dropped; the UI receives only the generic ActionFailed side effect.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onReactionFailed(e: Throwable) {
        postSideEffect(ClubFeedMainSideEffect.ActionFailed)
    }

    /**
     * Same handling as the other admin failures: only ActionFailed is posted.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onPermanentBanFailed(e: Throwable) {
        postSideEffect(ClubFeedMainSideEffect.ActionFailed)
    }

    /**
     * Same handling as the permanent ban: only ActionFailed is posted.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onTemporaryBanFailed(e: Throwable) {
        postSideEffect(ClubFeedMainSideEffect.ActionFailed)
    }

    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.collectBottomTabReselect(navigationId: Event) {
        // Events that are not a DomainEvent, and reselects of any other tab, are ignored.
        if (navigationId is DomainEvent && navigationId.payload == BottomTabs.MAIN) {
            postSideEffect(ClubFeedMainSideEffect.ScrollToTop)
        }
    }

    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.collectPostDeleted(contentId: Event) {
        // Only a DomainEvent carries a payload; other event types leave the list unchanged.
        if (contentId is DomainEvent) {
            // A payload that is not a String gives an empty id here instead of skipping the
            // removal.
            val postId = contentId.payload as? String ?: ""
            reduce { stateReducer.removePost(state, postId) }
        }
    }

    /**
     * Every emission fetches the user again; a failed fetch leaves only the USER role.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.collectUserAuthorization(isAuthorized: Boolean) {
        // The isAuthorized value itself is never read; each emission only triggers the fetch.
        getCurrentUserInfoInteractor.fetchStats()
            .onSuccessSuspend { user -> reduce { stateReducer.applyUserRoles(state, user.userRoles) } }
            .onErrorSuspend { reduce { stateReducer.applyUserRoles(state, setOf(UserRole.USER)) } }
    }

    private fun onAdminPostMenuClickAction(adminActionModel: AdminActionModel) {
        // Each branch starts its own intent, so this returns at once. Types not listed here are
        // ignored.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(adminActionModel.id.identity())
            AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(adminActionModel.id.identity())
            else -> Unit
        }
    }

    /**
     * Removes the post by the same id that was sent to the delete use case.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onUserPostDeleted(id: String) {
        reduce { stateReducer.removePost(state, id) }
    }

    /**
     * The error is not examined; a failed delete keeps the post and posts ActionFailed.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onUserPostDeleteFailed(throwable: Throwable) {
        postSideEffect(ClubFeedMainSideEffect.ActionFailed)
    }

    private fun onNewsClickAction(link: String, newsId: String) {
        // Example: a news item with a non-empty link opens through showUserScreen with that link,
        // and one with an empty link opens the news chain by newsId.
        if (link.isNotEmpty()) {
            navigator.showUserScreen(link)
        } else {
            navigator.showNewsStartChain(newsId, null)
        }
    }

    /**
     * The status returned by the complaint call is passed to the UI unchanged inside the side
     * effect.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onComplaintSent(reportId: ComplaintStatus) {
        postSideEffect(ClubFeedMainSideEffect.ReportSucceeded(reportId))
    }

    /**
     * The error is dropped; the UI receives only ReportFailed.
     */
    private suspend fun SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>.onComplaintFailed(error: Throwable) {
        postSideEffect(ClubFeedMainSideEffect.ReportFailed)
    }
}
