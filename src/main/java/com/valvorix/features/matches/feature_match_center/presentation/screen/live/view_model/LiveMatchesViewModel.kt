/*
 * Drives the live matches screen through an Orbit container that holds LiveMatchesScreenState and
 * posts LiveMatchesSideEffect values. When the container is created it requests the header banner
 * ad status, loads the matches and starts collecting app-wide events about subscriptions,
 * favorites, calendar saves and bottom tab reselection. UI callbacks each launch an intent, either
 * inline or through a transformer object built from the arguments and this view model. State is
 * shared only through the container, and reloadTimeMs in that state decides whether showing the
 * screen again triggers a reload.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import androidx.lifecycle.ViewModel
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
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetAllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalytics
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesStateUpdater
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

/**
 * Dependencies are internal rather than private, which lets the transformer and collector classes
 * constructed with this instance reach them inside the module.
 */
class LiveMatchesViewModel(
    internal val getTournamentsWithMatchesInteractor: GetAllMatchesInteractor,
    internal val stateReducer: LiveMatchesStateUpdater,
    internal val analyticsInteractor: AllMatchesAnalytics,
    internal val navigator: NavigationApi,
    internal val eventMediator: EventMediator,
    internal val getFavoriteMatchesInfoInteractor: MatchListLoader,
    internal val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    internal val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
    internal val contentSubscriptionManager: ContentSubscriptionInteractor,
    internal val saveMatchSavedToDeviceCalendarInteractor: CalendarMatchSaver,
    internal val getMatchesSavedToDeviceCalendarInteractor: SuspendedMatchesLoader,
    internal val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    internal val getBannerAdInteractor: GetInterstitialAdUseCase,
) : ViewModel(),
    ContainerHost<LiveMatchesScreenState, LiveMatchesSideEffect> {
    /**
     * The container starts from a default LiveMatchesScreenState, and its creation block runs once
     * for this container. Each call in it launches its own intent, so the event subscriptions
     * begin collecting without waiting for the first load to finish.
     */
    override val container =
        container<LiveMatchesScreenState, LiveMatchesSideEffect>(LiveMatchesScreenState()) {
            loadHeaderBannerAd()
            reloadData()
            subscribeOnBottomTabReselected()
            subscribeOnMatchSubscriptionAdded()
            subscribeOnMatchSubscriptionRemoved()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
            subscribeOnMatchSavedToCalendar()
        }

    /**
     * Records a refresh for analytics on every showing, but reloads only when the current data is
     * stale.
     */
    fun matchCenterLiveScreenShown() {
        intent {
            analyticsInteractor.trackRefresh()
            reloadIfDataNotActual()
        }
    }

    /**
     * The subscribe or unsubscribe decision is left to the transformer built from the match id and
     * this view model.
     */
    fun onSubscribeClick(matchId: String) {
        intent(transformer = LiveMatchesViewModelOnSubscribeClickClosure(matchId, this))
    }

    fun onFavoriteClick(match: MatchShortTeaserUIModel) {
        intent(transformer = LiveMatchesViewModelOnFavoriteClickClosure(match, this))
    }

    /**
     * The second argument to showTagScreen is passed as null.
     */
    fun onTagClick(tagId: String) {
        intent {
            navigator.showTagScreen(tagId, null)
        }
    }

    /**
     * Always opens the match on its MAIN tab.
     */
    fun openMatch(id: String) {
        intent {
            navigator.showMatchScreen(id, MatchTab.MAIN)
        }
    }

    fun onMatchSavedToDeviceCalendar(match: DeviceCalendarMatchModel) {
        intent(transformer = LiveMatchesViewModelOnMatchSavedToDeviceCalendarClosure(match, this))
    }

    /**
     * Not forced by default, which is how the creation block and the staleness check call it.
     */
    fun reloadData(isForcedLoading: Boolean = false) {
        intent(transformer = LiveMatchesViewModelReloadDataClosure(isForcedLoading, this))
    }

    /**
     * Sets the subscription status to true for a content item of type MATCH; the follow-up built
     * from this intent's scope and the match id is handed to onSuccessSuspend.
     */
    internal suspend fun subscribeToMatch(matchId: String) {
        intent {
            contentSubscriptionManager
                .changeSubscriptionStatus(
                    contentId = matchId,
                    contentType = ContentType.MATCH,
                    subscriptionStatus = true,
                ).onSuccessSuspend(LiveMatchesViewModelSubscribeToMatchClosure2x1(this, this@LiveMatchesViewModel, matchId))
        }
    }

    /**
     * Mirror of subscribeToMatch with the status set to false, using its own follow-up for the
     * success case.
     */
    internal suspend fun unsubscribeFromMatch(matchId: String) {
        intent {
            contentSubscriptionManager
                .changeSubscriptionStatus(
                    contentId = matchId,
                    contentType = ContentType.MATCH,
                    subscriptionStatus = false,
                ).onSuccessSuspend(LiveMatchesViewModelUnsubscribeFromMatchClosure2x1(this, this@LiveMatchesViewModel, matchId))
        }
    }

    internal suspend fun addToFavorites(match: MatchShortTeaserUIModel) {
        intent(transformer = LiveMatchesViewModelAddToFavoritesClosure2(match, this))
    }

    /**
     * The match subscription for the match id is loaded first, and the removal continues in the
     * follow-up passed to onSuccessSuspend.
     */
    internal suspend fun removeFromFavorites(match: MatchShortTeaserUIModel) {
        intent {
            val matchSubscription = removeFavoriteMatchesInfoInteractor.loadMatchSubscription(match.matchId)
            matchSubscription.onSuccessSuspend(LiveMatchesViewModelRemoveFromFavoritesClosure2x1(this, this@LiveMatchesViewModel, match))
        }
    }

    /**
     * Other screens reading the live count must observe the same "update_live_matches_count" key,
     * with the count as the event payload.
     */
    internal suspend fun publishLiveMatchesCount(count: Int) {
        eventMediator.emit(DomainEvent("update_live_matches_count", count))
    }

    /**
     * Staleness is measured against state.reloadTimeMs. For example, with reloadTimeMs 1_000_000
     * and a current time of 1_700_000, the 700_000 ms elapsed exceed 600_000 and a reload starts.
     * At exactly 600_000 ms nothing happens, because the comparison is strict.
     */
    internal fun reloadIfDataNotActual() {
        intent {
            if (System.currentTimeMillis() - state.reloadTimeMs > DATA_ACTUAL_TIME_MS) {
                reloadData()
            }
        }
    }

    /**
     * Each subscribeOn method launches an intent that collects its event stream for as long as the
     * container's scope lives. The string keys must match the ones emitters use exactly, or no
     * events arrive.
     */
    internal fun subscribeOnBottomTabReselected() {
        intent {
            eventMediator
                .observeEvents("bottom_tab_reselected")
                .collect(BottomTabReselectedCollector(this))
        }
    }

    internal fun subscribeOnMatchSavedToCalendar() {
        intent {
            eventMediator
                .observeEvents("match_saved_to_calendar")
                .collect(LiveMatchesViewModelSubscribeOnMatchSavedToCalendarClosure1x1(this, this@LiveMatchesViewModel))
        }
    }

    internal fun subscribeOnMatchFavoriteAdded() {
        intent {
            eventMediator
                .observeEvents("match_added_to_favorite")
                .collect(LiveMatchesViewModelSubscribeOnMatchFavoriteAddedClosure1x1(this, this@LiveMatchesViewModel))
        }
    }

    internal fun subscribeOnMatchFavoriteRemoved() {
        intent {
            eventMediator
                .observeEvents("match_removed_from_favorite")
                .collect(LiveMatchesViewModelSubscribeOnMatchFavoriteRemovedClosure1x1(this, this@LiveMatchesViewModel))
        }
    }

    internal fun subscribeOnMatchSubscriptionAdded() {
        intent {
            eventMediator
                .observeEvents("subscribed_to_match")
                .collect(LiveMatchesViewModelSubscribeOnMatchSubscriptionAddedClosure1x1(this, this@LiveMatchesViewModel))
        }
    }

    internal fun subscribeOnMatchSubscriptionRemoved() {
        intent {
            eventMediator
                .observeEvents("unsubscribed_to_match")
                .collect(LiveMatchesViewModelSubscribeOnMatchSubscriptionRemovedClosure1x1(this, this@LiveMatchesViewModel))
        }
    }

    /**
     * Requests the ads status when the container is created; the handling runs in the follow-up
     * given to onSuccessSuspend.
     */
    internal fun loadHeaderBannerAd() {
        intent {
            getHeaderBannerAdInteractor
                .getAdsStatus()
                .onSuccessSuspend(LiveMatchesViewModelLoadHeaderBannerAdClosure1x1(this, this@LiveMatchesViewModel))
        }
    }

    private companion object {
        // Loaded data older than ten minutes is reloaded when the screen is shown again
        private const val DATA_ACTUAL_TIME_MS = 600_000L
    }
}
