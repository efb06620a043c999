/*
 * Orbit view model for the match center's day list: state lives in the container's
 * AllMatchesScreenState, and side effects such as calendar scrolling go out as
 * AllMatchesSideEffect. On creation it starts the header banner, the calendar with favourites, the
 * first day's load, the swipe hint check and seven event subscriptions. Every day load goes
 * through loadJob, which is cancelled before a new one is launched, so only the latest chosen day
 * keeps loading. Picking a day, retrying and returning to a stale screen all reduce or read
 * horizontalCalendarState.selectedDate before loading.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.matches.feature_match_center.domain.interactor.MatchInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetAllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalytics
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesStateUpdater
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The match center's day list: the matches of the selected day grouped by tournament, with the
 * favourite matches on top and a horizontal calendar above them. Favourites, subscriptions and
 * matches saved to the device calendar are shared with the other match screens through
 * EventMediator, so a change made on one screen shows on the others.
 */
class AllMatchesViewModel(
    private val tabDate: Long,
    internal val tournamentsWithMatchesInteractor: GetAllMatchesInteractor,
    internal val stateReducer: AllMatchesStateUpdater,
    internal val analyticsInteractor: AllMatchesAnalytics,
    internal val appNavigator: NavigationApi,
    internal val eventMediator: EventMediator,
    internal val getTeaserAdInteractor: GetAdsConsentUseCase,
    internal val getFavoriteMatchesInfoInteractor: MatchListLoader,
    internal val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    internal val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
    internal val checkShouldShowSwipeMenuInteractor: AllMatchesInteractor,
    internal val saveShownSwipeMenuPropertyInteractor: MatchInteractor,
    internal val contentSubscriptionManager: ContentSubscriptionInteractor,
    internal val saveMatchSavedToDeviceCalendarInteractor: CalendarMatchSaver,
    internal val getMatchesSavedToDeviceCalendarInteractor: SuspendedMatchesLoader,
    internal val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    internal val getBannerAdInteractor: GetInterstitialAdUseCase,
    internal val dateUtils: DateTimeUIUtils,
) : ViewModel(), ContainerHost<AllMatchesScreenState, AllMatchesSideEffect> {

    /**
     * Runs once when the container is created; each step starts its own intent, so the order sets
     * only which starts first.
     */
    override val container = container<AllMatchesScreenState, AllMatchesSideEffect>(AllMatchesScreenState()) {
        loadHeaderBannerAd()
        loadCalendar()
        // A tab opened without a date shows today
        loadData(if (tabDate > 0L) tabDate else System.currentTimeMillis())
        checkShouldShowSwipeMenu()
        subscribeOnEvents()
    }

    /**
     * Holds the one pending day load. loadData and onSelectedCalendarItem both cancel it before
     * storing a new job, so at most one launched load is tracked.
     */
    private var loadJob: Job? = null

    fun onScreenShown() {
        analyticsInteractor.trackCalendarOpened()
        // Analytics is tracked on every show, before the staleness check.
        reloadIfDataNotActual()
    }

    fun onRetryClick() {
        reloadData()
    }

    fun reloadData() {
        intent {
            // selectedDate is read inside the intent, so this reloads the day the strip shows now,
            // not the tabDate the screen opened with.
            loadData(state.horizontalCalendarState.selectedDate)
        }
    }

    fun onTagClick(tagId: String) {
        intent {
            appNavigator.showTagScreen(tagId, null)
        }
    }

    fun openMatch(id: String) {
        intent {
            appNavigator.showMatchScreen(id, MatchTab.MAIN)
        }
    }

    fun onFavoriteClick(match: MatchShortTeaserUIModel) {
        intent {
            // Favourite status comes from state.favoriteMatchesInfo by matchId; a match already in
            // it is removed, and any other is added.
            if (state.favoriteMatchesInfo.any { it.matchId == match.matchId }) {
                removeFromFavorites(match)
            } else {
                addToFavorites(match)
            }
        }
    }

    fun onSubscribeClick(matchId: String) {
        intent(transformer = AllMatchesViewModelOnSubscribeClickClosure(matchId, this))
    }

    fun onSwipeItemAnimationEnd() {
        intent {
            // The returned result is not inspected.
            saveShownSwipeMenuPropertyInteractor.load()
        }
    }

    fun onShowFullCalendarClick() {
        intent(transformer = AllMatchesViewModelOnShowFullCalendarClickClosure())
    }

    fun saveCalendarCollapseState(value: Float) {
        intent {
            reduce(SaveCalendarCollapseStateReducer(this@AllMatchesViewModel, value))
        }
    }

    fun onCalendarSaveCollapseState(value: Float) {
        // Forwards to saveCalendarCollapseState, so both entry points share one reducer.
        saveCalendarCollapseState(value)
    }

    /**
     * A day picked in the horizontal calendar: the strip moves at once and the day loads after a
     * short pause, so quick taps through several days load only the last one.
     */
    fun onSelectedCalendarItem(dateMs: Long) {
        intent {
            // The second trackFilter argument is false here and true in onDateSelected; it is the
            // only tracking difference between the two pickers.
            analyticsInteractor.trackFilter(dateUtils.formatYearWithMonthWithDay(dateMs), false)
            reduce(AllMatchesViewModelOnSelectedCalendarItemClosure1x1(this@AllMatchesViewModel, dateMs))
            // Cancelling first drops a load still pending from an earlier tap before the new job
            // is stored.
            loadJob?.cancel()
            loadJob = launch(block = AllMatchesViewModelOnSelectedCalendarItemClosure1x2(this@AllMatchesViewModel, dateMs))
        }
    }

    /**
     * A day picked in the full calendar: the strip is rebuilt around it and scrolled to it.
     */
    fun onDateSelected(dateMs: Long) {
        intent {
            analyticsInteractor.trackFilter(dateUtils.formatYearWithMonthWithDay(dateMs), true)
            // Uses the same reducer as the strip pick; the scroll side effect then reads
            // initialFirstVisibleItemIndex from the state it just produced.
            reduce(AllMatchesViewModelOnSelectedCalendarItemClosure1x1(this@AllMatchesViewModel, dateMs))
            postSideEffect(
                AllMatchesSideEffect.ScrollHorizontalCalendar(
                    state.horizontalCalendarState.initialScrollState.initialFirstVisibleItemIndex,
                ),
            )
            // Loading goes through loadData, which cancels any job still pending from
            // onSelectedCalendarItem.
            updateSelectedItem(dateMs)
        }
    }

    internal fun selectDate(dateMs: Long) = intent {
        // Changes the selected day only; unlike the pickers, it starts no load and tracks nothing.
        reduce(AllMatchesViewModelOnSelectedCalendarItemClosure1x1(this@AllMatchesViewModel, dateMs))
    }

    internal fun updateSelectedItem(dateMs: Long) {
        loadData(dateMs)
    }

    fun onMatchSavedToDeviceCalendar(match: DeviceCalendarMatchModel) {
        intent(transformer = AllMatchesViewModelOnMatchSavedToDeviceCalendarClosure(match, this))
    }

    internal fun loadData(date: Long) = intent {
        loadJob?.cancel()
        // The old job is cancelled before the new launch, so a load for an earlier day that is
        // still running is stopped.
        loadJob = launch(block = AllMatchesViewModelLoadDataClosure1x1(this, this@AllMatchesViewModel, date))
    }

    /**
     * After a load the live count goes to the match center header.
     */
    internal suspend fun onMatchesLoaded() {
        // Reads container.stateFlow.value at call time, so the emitted count is whatever the state
        // holds then; because it is suspend, it must run inside a coroutine.
        eventMediator.emit(DomainEvent("update_live_matches_count", container.stateFlow.value.liveMatchesCount))
    }

    private fun reloadIfDataNotActual() = intent {
        // A day list older than DATA_ACTUAL_TIME_MS is loaded again for today.
        if (state.reloadTimeMs != 0L && System.currentTimeMillis() - state.reloadTimeMs > DATA_ACTUAL_TIME_MS) {
            reduce(AllMatchesViewModelReloadIfDataNotActualClosure1x1(this@AllMatchesViewModel))
            // loadData reads selectedDate after the reducer above has run, so it sees the state
            // that reducer produced.
            loadData(state.horizontalCalendarState.selectedDate)
        }
    }

    private fun loadCalendar() = intent {
        // Calendar state is reduced before the favourites fetch; the fetched list goes to the
        // success closure only.
        reduce(AllMatchesViewModelLoadCalendarClosure1x1(this@AllMatchesViewModel))
        getFavoriteMatchesInfoInteractor.loadMatchList()
            .onSuccessSuspend(AllMatchesViewModelLoadCalendarClosure1x2(this, this@AllMatchesViewModel))
    }

    private fun loadHeaderBannerAd() = intent {
        // Only success is handled here and in the swipe hint check; no error branch is attached.
        getHeaderBannerAdInteractor.getAdsStatus()
            .onSuccessSuspend(AllMatchesViewModelLoadHeaderBannerAdClosure1x1(this, this@AllMatchesViewModel))
    }

    private fun checkShouldShowSwipeMenu() = intent {
        checkShouldShowSwipeMenuInteractor.execute()
            .onSuccessSuspend(AllMatchesViewModelCheckShouldShowSwipeMenuClosure1x1(this))
    }

    internal fun subscribeToMatch(matchId: String) = intent {
        // Subscribing and unsubscribing differ only in subscriptionStatus and in the collector run
        // on success.
        contentSubscriptionManager.changeSubscriptionStatus(
            contentId = matchId,
            contentType = ContentType.MATCH,
            subscriptionStatus = true,
        ).onSuccessSuspend { SubscribeToMatchCollector(this, this@AllMatchesViewModel, matchId)(it) }
    }

    internal fun unsubscribeFromMatch(matchId: String) = intent {
        contentSubscriptionManager.changeSubscriptionStatus(
            contentId = matchId,
            contentType = ContentType.MATCH,
            subscriptionStatus = false,
        ).onSuccessSuspend { UnsubscribeFromMatchCollector(this, this@AllMatchesViewModel, matchId)(it) }
    }

    internal fun addToFavorites(match: MatchShortTeaserUIModel) {
        intent(transformer = AllMatchesViewModelAddToFavoritesClosure2(match, this))
    }

    internal fun removeFromFavorites(match: MatchShortTeaserUIModel) = intent {
        // removeFromFavoritesIntent runs only on success, with this intent scope, the view model
        // and the match.
        removeFavoriteMatchesInfoInteractor.loadMatchSubscription(match.matchId)
            .onSuccessSuspend { removeFromFavoritesIntent(this, this@AllMatchesViewModel, match) }
    }

    private fun subscribeOnEvents() {
        // Seven streams are each collected in their own intent, since collect suspends while the
        // stream emits; the key strings must equal those the emitting screens use.
        intent { eventMediator.observeEvents("bottom_tab_reselected").collect(BottomTabReselectedCollector(this)) }
        intent { eventMediator.observeEvents("match_added_to_favorite").collect(MatchFavoriteAddedCollector(this, this@AllMatchesViewModel)) }
        intent { eventMediator.observeEvents("match_removed_from_favorite").collect(MatchFavoriteRemovedCollector(this, this@AllMatchesViewModel)) }
        intent { eventMediator.observeEvents("subscribed_to_match").collect(MatchSubscriptionAddedCollector(this, this@AllMatchesViewModel)) }
        intent { eventMediator.observeEvents("unsubscribed_to_match").collect(MatchSubscriptionRemovedCollector(this, this@AllMatchesViewModel)) }
        // EventCollector is the one collector given only the view model, not the intent scope.
        intent { eventMediator.observeEvents("match_center_date_selected").collect(EventCollector(this@AllMatchesViewModel)) }
        intent { eventMediator.observeEvents("match_saved_to_calendar").collect(MatchSavedToCalendarCollector(this, this@AllMatchesViewModel)) }
    }

    /**
     * Private, so DATA_ACTUAL_TIME_MS is visible only inside this class.
     */
    private companion object {
        // Loaded data older than ten minutes is reloaded when the screen is shown again
        private const val DATA_ACTUAL_TIME_MS = 600_000L
    }
}
