/*
 * Drives the sports main feed screen as an Orbit MVI container: MainFeedScreenState holds what the
 * screen renders, and ScreenEffect carries one-off UI events. On creation it loads the user's
 * roles, runs the first feed load, and starts long-lived subscriptions to comment-count
 * notifications, event-mediator channels and auth status, each in its own intent. A full reload
 * combines four flows (feed, best posts, teasers, rate-us flag) into one state through
 * MainFeedStateReducer. Paging, votes, deletions and rate-us actions patch that state through the
 * same reducer, while navigation calls go straight to NavigationApi.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.posts.BestPost
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.extensions.toSportModel
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedContent
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.FeedAnalyticsInteractor
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.SportMainFeedInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * sportId is read only once, to pick the initial sport; every later sport change lives in
 * state.selectedSport.
 */
class MainFeedSportsViewModel(
    private val sportId: String?,
    internal val mainFeedInteractor: SportMainFeedInteractor,
    private val getBestPostsInteractor: BestPostsUseCase,
    private val userDataLocalSource: UserDataSource,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    internal val dispatcherProvider: DispatcherProvider,
    internal val mainFeedStateReducer: MainFeedStateReducer,
    private val analyticsInteractor: FeedAnalyticsInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    internal val appNavigator: NavigationApi,
    internal val eventMediator: EventMediator,
    private val checkShouldRateUsBannerShowInteractor: RateUsPromptPolicy,
    private val setRateUsReuestedInteractor: RateUsSessionState,
    private val setRateUsBannerClosedInteractor: RateUsStatusProvider,
    private val rateUsAnalyticsTracker: RateUsAnalyticsTracker,
    private val getTeaserAdInteractor: GetAdsConsentUseCase,
    internal val getPopularShortTeaserMatchesInteractor: FavoriteMatchesLoader,
    private val getBookmakersWidgetAdInteractor: GetNativeAdUseCase,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val deleteUserPostInteractor: ContentUseCase,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val authorizedStatusInteractor: AuthNotificationRepository,
) : ViewModel(),
    ContainerHost<MainFeedScreenState, ScreenEffect> {

    // A null sportId, or one that toSportModel maps to null, starts the screen on Sport.DEFAULT.
    // Each call in onCreate launches its own intent, so the listed order sets only launch order,
    // not completion order, and the subscriptions run side by side.
    override val container: Container<MainFeedScreenState, ScreenEffect> =
        container(
            initialState =
                MainFeedScreenState(
                    selectedSport = sportId?.toSportModel() ?: Sport.DEFAULT,
                ),
            onCreate = {
                loadCurrentUserInfo()
                firstDataLoad()
                subscribeToCommentAddedNotifications()
                subscribeOnBottomTabReselected()
                subscribeToUnreadDiscussions()
                subscribeToPostDeleted()
                subscribeToUserAuthorizations()
            },
        )

    // reloadData runs here with initialLoad false, so it is skipped if a load is already marked in
    // progress. Each ad loader skips itself once its ad is already in state.
    fun firstDataLoad() =
        intent {
            reloadData(selectedSport = state.selectedSport)
            loadTeaserAd()
            loadBookmakerWidgetAd()
        }

    // A failure leaves state unchanged; only a successful count is passed on to the one-argument
    // loadUnreadDiscussionsCount.
    fun loadUnreadDiscussionsCount() =
        intent {
            getUnreadDiscussionsCountInteractor.execute().onSuccess {
                loadUnreadDiscussionsCount(it)
            }
        }

    // The default sport is read from the container's current state value at call time, not when
    // the class is built.
    private fun reloadData(
        selectedSport: Sport = container.stateFlow.value.selectedSport,
        initialLoad: Boolean = false,
    ) = intent {
        // Skips the reload while a load is in progress, unless a new sport asks to run it anyway.
        if (state.loading && !initialLoad) return@intent
        // combine emits only after each of the four flows has emitted once, then again whenever
        // any of them emits. A null rate-us answer becomes false through == true, and null best
        // posts become an empty list. The ads are copied from whatever state holds at that moment.
        // flowOn moves combine, onStart and catch onto the default dispatcher, while collect stays
        // in the intent's context.
        combine(
            mainFeedInteractor.reloadData(selectedSport),
            getBestPosts(selectedSport.id),
            getTeaserOptional(selectedSport),
            shouldShowRateUs(),
        ) { feed, bestPosts, teaser, showRateUs ->
            mainFeedStateReducer.applyFeedData(state, FeedContent(teaser, showRateUs == true, feed, state.teaserAd, state.bookmakersWidgetAd), bestPosts.orEmpty())
        }.onStart(MainFeedSportsViewModelReloadDataClosure1x3(this@MainFeedSportsViewModel, this, selectedSport))
            .catch(MainFeedSportsViewModelReloadDataClosure1x4(this@MainFeedSportsViewModel, this))
            .flowOn(dispatcherProvider.getDefaultDispatcher())
            .collect(MainFeedSportsViewModelReloadDataClosure1x5(this))
    }

    // A failed request and a null result both emit null, and anything that is not a BestPost is
    // dropped from the list.
    internal fun getBestPosts(sportId: String) =
        flow {
            emit(getBestPostsInteractor.getBestPosts(sportId = sportId).getOrNull()?.filterIsInstance<BestPost>())
        }

    internal fun getTeaserOptional(sport: Sport) =
        flow {
            // Sports without match teasers emit null and load nothing.
            if (!sport.withTeaser) {
                emit(null)
                return@flow
            }
            // The loader's result is treated as a list of groups. Elements that are not lists are
            // dropped by mapNotNull, and non-ShortTeaserMatchModel items are filtered out of each
            // group. For example, [[m1, x], y] becomes [[m1]], and a failure emits null.
            emit((getPopularShortTeaserMatchesInteractor.loadFavoriteMatches().getOrNull() as? List<*>)?.mapNotNull { group -> (group as? List<*>)?.filterIsInstance<ShortTeaserMatchModel>() })
        }

    private fun loadTeaserAd() =
        intent {
            // The teaser ad is requested at most once while it stays loaded. A failed request
            // leaves it null, so a later call tries again.
            if (!state.selectedSport.withTeaser || state.teaserAd != null) return@intent
            getTeaserAdInteractor.getAdsConsent().onSuccess {
                reduce { state.copy(teaserAd = it) }
            }
        }

    private fun loadBookmakerWidgetAd() =
        intent {
            // The same once-only rule applies as for the teaser ad, but for every sport.
            if (state.bookmakersWidgetAd != null) return@intent
            getBookmakersWidgetAdInteractor.getNativeAd().onSuccess {
                reduce { state.copy(bookmakersWidgetAd = it) }
            }
        }

    private fun loadCurrentUserInfo() =
        intent {
            getCurrentUserInfoInteractor.fetchStats().onSuccess {
                // Only the roles are copied into state; the rest of the fetched stats are
                // discarded.
                reduce { state.copy(currentUserRoles = it.userRoles) }
            }
        }

    private fun subscribeToCommentAddedNotifications() =
        intent(registerIdling = false) {
            // Each notification is applied to the state current at that moment. On an error, catch
            // emits the unchanged state and the flow then ends, so later comment notifications are
            // no longer applied.
            commentAddedNotificationInteractor
                .subscribeToCommentAddedNotifications()
                .flowOn(dispatcherProvider.getDefaultDispatcher())
                .map { notification -> mainFeedStateReducer.incrementItemCounter(notification.contentId, notification.contentType, state) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }

    private fun subscribeToUnreadDiscussions() =
        intent {
            eventMediator
                .observeEvents("unread_discussions")
                .collect { count ->
                    postSideEffect(ScreenEffect.ToggleFlag((count as? DomainEvent)?.payload == true))
                }
        }

    private fun subscribeOnBottomTabReselected() =
        intent {
            eventMediator
                .observeEvents("bottom_tab_reselected")
                .collect {
                    postSideEffect(ScreenEffect.ShowEmptyState)
                }
        }

    private fun subscribeToPostDeleted() =
        intent {
            eventMediator
                .observeEvents("delete_post")
                .collect { postId ->
                    reduce { mainFeedStateReducer.removePostById(state, (postId as? DomainEvent)?.payload.toString()) }
                }
        }

    private fun subscribeToUserAuthorizations() =
        intent {
            authorizedStatusInteractor
                .getNotificationFlow()
                .collect {
                    // A login (true) reloads only when the feed is null or empty, while a logout
                    // (false) refreshes the user roles. A login that arrives with data already
                    // shown does nothing.
                    if (
                        it &&
                        state.data.isNullOrEmpty()
                    ) {
                        reloadData()
                    } else if (!it) {
                        loadCurrentUserInfo()
                    }
                }
        }

    internal fun shouldShowRateUs() =
        flow {
            emit(checkShouldRateUsBannerShowInteractor.shouldShowPrompt().getOrNull())
        }

    // Reloads the feed when the data is older than ten minutes
    private fun reloadIfDataNotActual() =
        intent {
            val dataTimeMillis = System.currentTimeMillis()
            // The threshold is 10*60*1000 = 600000 ms. With reloadTimeMs = 1000000 and now =
            // 1700000, the difference of 700000 triggers a reload, while a difference of exactly
            // 600000 does not.
            if (dataTimeMillis - state.reloadTimeMs > 10 * 60 * 1000) {
                reloadData()
            }
        }

    fun openProfileNotifications() =
        intent {
            // An empty stored user id counts as logged out and opens the auth screen instead of
            // notifications.
            val userId = userDataLocalSource.getUser()

            if (userId.isEmpty()) {
                appNavigator.showAuthScreen(false)
            } else {
                appNavigator.showNotificationsScreen()
            }
        }

    fun onSearchClick() =
        intent {
            appNavigator.showSearchScreen()
        }

    fun onPremiumClick() =
        intent {
            appNavigator.showSettingsScreen(false)
        }

    fun sportSelected(sport: Sport) =
        intent {
            analyticsInteractor.logVideoStarted(sport.id)
            analyticsInteractor.logSportChanged(sport)
            // initialLoad true is what lets a sport switch bypass the loading guard in reloadData.
            reloadData(selectedSport = sport, initialLoad = true)
            // loadTeaserAd decides from state.selectedSport, not from the sport argument, and it
            // does nothing while a teaser ad is already held.
            loadTeaserAd()
        }

    fun onNewsCommentsClick(id: String) =
        intent {
            appNavigator.showNewsCommentsScreen(id)
        }

    fun onPostCommentsClick(id: String) =
        intent {
            appNavigator.showPostCommentsScreen(id)
        }

    fun onMainPostClick(postId: String) =
        intent {
            analyticsInteractor.logAdClicked(postId)
            appNavigator.showPostContentScreen(postId, null)
        }

    fun onPostClick(postId: String) =
        intent {
            appNavigator.showPostContentScreen(postId, null)
        }

    fun openSportsSelector() =
        intent {
            // The picker is not offered while a load is in progress.
            if (state.loading) return@intent
            analyticsInteractor.logFeedShown()
            postSideEffect(
                ScreenEffect.ShowSportsPicker(
                    selectedSport = state.selectedSport,
                    sports = state.sports,
                ),
            )
        }

    fun openProfile() =
        intent {
            appNavigator.showUserProfileScreen(userDataLocalSource.getUser())
        }

    fun onDeleteUserPostClick(id: String) =
        intent {
            // On success, the post is removed from the local state without reloading the feed.
            deleteUserPostInteractor.execute(id)
                .onSuccess {
                    reduce { mainFeedStateReducer.removePostById(state, id) }
                }.onFailure {
                    reduce { state.copy(loading = false) }
                }
        }

    internal fun onTemporaryBanClick(id: String) =
        intent {
            temporaryBanUserInteractor
                .execute(
                    id,
                    DateTimeUIUtils.getUnixTimeAfterDays(3),
                ).onFailure {
                    reduce { state.copy(loading = false) }
                }
        }

    internal fun onPermanentBanClick(id: String) =
        intent {
            permanentlyBanUserInteractor
                .execute(id)
                .onFailure {
                    reduce { state.copy(loading = false) }
                }
        }

    internal fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        addReactionsToContentInteractor.execute(
            id,
            reactionType,
            ContentType.POST,
        ).onSuccess {
            // The reducer merges the returned vote result into the matching item in state.
            reduce { mainFeedStateReducer.applyVoteResult(state, it) }
        }.onFailure {
            reduce { state.copy(loading = false) }
        }
    }

    // This is not an intent, so the call runs synchronously on the caller's thread.
    fun onAnalyticsToggled(enabled: Boolean) {
        analyticsInteractor.logNotificationsToggled(enabled)
    }

    fun loadMoreItems() =
        intent {
            // This blocks overlapping page requests and stops once the last page has been reached.
            if (state.loading || !state.hasMore) return@intent
            mainFeedInteractor
                .loadMoreItems()
                .map { page -> mainFeedStateReducer.appendLoadedItems(state, page) }
                .onEach {
                    // Each appended page retries the widget ad while it is still missing, and
                    // loadBookmakerWidgetAd checks for null again itself.
                    if (state.bookmakersWidgetAd == null) loadBookmakerWidgetAd()
                }
                .catch { emit(mainFeedStateReducer.markLoadingComplete(state)) }
                .flowOn(dispatcherProvider.getDefaultDispatcher())
                // Marks loading more (the trailing LoadingItem that appendLoadedItems and
                // markLoadingComplete remove) before the page is requested; an error state also
                // shows the loading error.
                .onStart(MainFeedSportsViewModelLoadMoreItemsClosure1x3(this@MainFeedSportsViewModel, this))
                .collect(LoadMoreItemsCollector(this))
        }

    fun report(
        id: String,
        reason: String,
    ) = intent {
        // A successful complaint shows the returned status, and an error reopens the complaint
        // dialog so the user can try again.
        when (
            val result =
                complaintsInteractor.makeComplaint(
                    id = id,
                    type = ContentType.POST,
                    reason = reason,
                )
        ) {
            is OperationResult.Success<ComplaintStatus> ->
                postSideEffect(
                    ScreenEffect.ShowReportSuccessful(result.value),
                )

            is OperationResult.Error ->
                postSideEffect(
                    ScreenEffect.ShowComplaintDialog,
                )
        }
    }

    fun reportDialogShown(id: String) =
        intent {
            analyticsInteractor.logBannerClicked(id)
        }

    fun adClick(adUnitId: String) =
        intent {
            analyticsInteractor.logSportSelected(adUnitId)
        }

    fun adShown(adUnitId: String) =
        intent {
            analyticsInteractor.logTabSelected(adUnitId)
        }

    fun mainFeedScreenShown() =
        intent {
            analyticsInteractor.logSportChanged(state.selectedSport)
            // Launches the staleness check as a separate intent, so a shown screen refreshes only
            // when its data is over ten minutes old.
            reloadIfDataNotActual()
        }

    fun onBestsPostWidgetShown() =
        intent {
            // bestPostShown keeps this to one analytics call per view lifetime until
            // onViewDestroyed clears it.
            if (state.bestPostShown.not()) {
                analyticsInteractor.logRefresh()
                reduce { state.copy(bestPostShown = true) }
            }
        }

    fun onBestPostClick(postId: String) =
        intent {
            analyticsInteractor.logSearchOpened(postId)
            appNavigator.showPostContentScreen(postId, null)
        }

    fun openMorePostsClick() =
        intent {
            analyticsInteractor.logFeedScrolled()
            appNavigator.showTopNewsScreen()
        }

    fun openAllNews() =
        intent {
            analyticsInteractor.logSettingsOpened()
            postSideEffect(ScreenEffect.ShowAllNewsScreen(state.selectedSport))
        }

    fun openNews(
        newsId: String,
        link: String,
    ) = intent {
        // The link, this view model and the news id are handed to the closure, which runs with
        // this intent's scope.
        MainFeedSportsViewModelOpenNewsClosure(link, this@MainFeedSportsViewModel, newsId).invoke(this)
    }

    fun newsFeedHeaderClick() =
        intent {
            // This and the best-posts header open the same screen chain and differ only in the tab
            // id passed, with the current sport's id included.
            appNavigator.showMainScreenChain(
                BottomTabs.NEWS.id, false, null,
                state.selectedSport.id, null,
            )
        }

    fun bestPostsFeedHeaderClick() =
        intent {
            appNavigator.showMainScreenChain(
                BottomTabs.POSTS.id, false, null,
                state.selectedSport.id, null,
            )
        }

    fun openAllMatches() =
        intent {
            analyticsInteractor.logFeedError()
            postSideEffect(ScreenEffect.ShowRetry)
        }

    fun openMatch(matchId: String) =
        intent {
            analyticsInteractor.logMatchClicked(matchId)
            appNavigator.showMatchScreen(matchId, MatchTab.MAIN)
        }

    fun onBestPostRelationClick(
        id: String,
        type: BestPostsItemUIRelationType,
    ) {
        // Relation types other than BLOG and AUTHOR are ignored.
        when (type) {
            BestPostsItemUIRelationType.BLOG -> {
                openBlog(blogId = id)
            }

            BestPostsItemUIRelationType.AUTHOR -> {
                // This calls the private overload with the clicked author's id, not the public
                // openProfile, which opens the current user's profile.
                openProfile(userId = id)
            }

            else -> Unit
        }
    }

    private fun openBlog(blogId: String) {
        intent {
            analyticsInteractor.logPostClicked(blogId)
            appNavigator.showAuthorScreen(
                blogId,
            )
        }
    }

    private fun openProfile(userId: String) {
        intent {
            appNavigator.showUserProfileScreen(userId)
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent {
            // This calls the two-argument overload with the intent's scope rather than this method
            // again.
            onAdminPostMenuClick(this, adminActionModel)
        }
    }

    fun rateUsPositiveClick() =
        intent {
            postSideEffect(ScreenEffect.ShowNothing)
            setRateUsReuestedInteractor.getSessionCount()
            rateUsAnalyticsTracker.trackRated()
            // The banner is removed from state at once, whatever the rate-us calls before it
            // return.
            reduce { mainFeedStateReducer.removeRateUsItem(state) }
        }

    fun rateUsNegativeClick() =
        intent {
            setRateUsBannerClosedInteractor.getPromptEligibility()
            // Negative and close clicks share the same interactor call and removal, and differ
            // only in the analytics event that follows.
            reduce { mainFeedStateReducer.removeRateUsItem(state) }
            rateUsAnalyticsTracker.trackShown()
        }

    fun rateUsCloseClick() =
        intent {
            setRateUsBannerClosedInteractor.getPromptEligibility()
            reduce { mainFeedStateReducer.removeRateUsItem(state) }
            rateUsAnalyticsTracker.trackDismissed()
        }

    fun onViewDestroyed() =
        intent {
            // Clearing the flag lets the next view lifetime log the best-posts widget again.
            reduce { state.copy(bestPostShown = false) }
        }

    private companion object
}
