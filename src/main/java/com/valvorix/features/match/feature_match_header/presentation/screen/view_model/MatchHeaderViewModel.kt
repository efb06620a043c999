/*
 * Drives the header of a single match screen as an Orbit MVI container holding a
 * MatchHeaderScreenState and emitting MatchHeaderEffect. Creating the container starts the initial
 * load and subscribes to event-mediator events, so favorite and calendar changes made elsewhere
 * update this header too. Every state change is built by stateReducer from the current state, and
 * every user action runs inside an intent. Navigation clicks go straight to NavigationApi, and
 * sharing is sent to the UI as a side effect rather than stored in state.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader
import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader
import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.models.FeedIntent
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractor
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState2
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Bound to one matchId for its whole life; each load, vote and toggle in this class uses this id.
 * The exception is onMatchSubscribeClick, which takes its id as an argument.
 */
internal class MatchHeaderViewModel(
    internal val matchId: String,
    private val appNavigator: NavigationApi,
    internal val stateReducer: MatchHeaderState2,
    internal val getMatchHeaderInteractor: MatchHeaderInteractor,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val contentSubscriptionManager: ContentSubscriptionInteractor,
    internal val checkMatchFavoriteStatusInteractor: MatchByIdLoader,
    private val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    private val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
    internal val eventMediator: EventMediator,
    internal val getMatchPollInteractor: MatchLineupLoader,
    internal val voteMatchPollInteractor: PollVoteSubmitter,
    internal val saveMatchSavedToDeviceCalendarInteractor: CalendarMatchSaver,
    private val checkMatchSavedToDeviceCalendarInteractor: MatchEventsLoader
) : ViewModel(), ContainerHost<MatchHeaderScreenState, MatchHeaderEffect> {

    /**
     * The block after the initial state runs when the container is created. It starts the loads
     * and the event subscriptions without waiting for them to finish.
     */
    override val container: Container<MatchHeaderScreenState, MatchHeaderEffect> =
        container(MatchHeaderScreenState()) {
            initialLoading()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
            subscribeOnMatchFavoriteRemoved()
            subscribeOnMatchSavedToCalendar()
        }

    /**
     * Repeats the full initial load, share link included, so the loading state is shown again
     * before the header and poll return.
     */
    fun onRetryClick() {
        intent {
            initialLoading()
        }
    }

    fun onMatchClick(id: String) {
        intent {
            appNavigator.showMatchScreen(id, MatchTab.MAIN)
        }
    }

    fun onGoalPlayerClick(id: String) {
        intent {
            appNavigator.showTagScreen(id, null)
        }
    }

    fun onMatchTeamClick(id: String) {
        intent {
            appNavigator.showTagScreen(id, null)
        }
    }

    fun onMatchTournamentClick(id: String) {
        intent {
            appNavigator.showTagScreen(id, null)
        }
    }

    /**
     * The tour number is passed with a fixed "CALENDAR" tab name, so the matches screen opens on
     * that tab at the given tour.
     */
    fun onMatchTournamentTourClick(id: String, tour: Int) {
        intent {
            appNavigator.showMatchesScreen(id, "CALENDAR", tour)
        }
    }

    /**
     * Chooses the action from the favorite flag currently in state. Before the first load sets
     * that flag, it holds whatever default MatchHeaderScreenState gives it.
     */
    fun onMatchFavoriteClick() {
        intent {
            if (!state.isFavoriteMatch) addToFavorites() else removeFromFavorites()
        }
    }

    /**
     * currentState is the status the caller sees. The request asks for its inverse, and on success
     * state is set to that inverse too.
     */
    fun onMatchSubscribeClick(matchId: String, currentState: Boolean) {
        intent {
            // Drops taps while a change is in flight, so two quick taps cannot send opposite
            // requests.
            if (state.loadingChangeSubscriptionStatus) return@intent
            reduce { stateReducer.withSubscriptionLoading(true, state) }
            contentSubscriptionManager.changeSubscriptionStatus(
                contentId = matchId,
                contentType = ContentType.MATCH,
                subscriptionStatus = !currentState
            ).onSuccessSuspend {
                // Clears the loading flag and applies the new status in one reduce, so the UI
                // never shows one change without the other.
                reduce { stateReducer.applySubscriptionStatus(stateReducer.withSubscriptionLoading(false, state), !currentState) }
            }
        }
    }

    fun onNotificationSettingsClick() {
        intent {
            appNavigator.showHelpScreen()
        }
    }

    /**
     * Sends whatever shareLink state holds at tap time. If the link has not loaded yet, that is
     * the state's initial value.
     */
    fun onMatchShareClick() {
        intent {
            postSideEffect(MatchHeaderEffect.ShareLinkEffect(state.shareLink))
        }
    }

    fun onSavedToDeviceCalendar(match: DeviceCalendarMatchModel) {
        intent {
            // The calendar data is built the same way twice. Only a successful save calls
            // notifySavedToCalendar, so the event source matches what was actually stored.
            saveMatchSavedToDeviceCalendarInteractor.saveCalendarMatches(CalendarMatchData(match.id, match.startTimeMs))
                .onSuccessSuspend { notifySavedToCalendar(this@MatchHeaderViewModel, CalendarMatchData(match.id, match.startTimeMs)) }
        }
    }

    fun onMatchPollClick(pollOption: MatchPollUIModel.PollChosenOption) {
        intent {
            // Maps the UI choice to the domain enum by constant name, so both types must use the
            // same names. Enum valueOf throws if no constant matches. The poll returned by the
            // vote replaces the poll in state.
            voteMatchPollInteractor.submitPollVote(matchId, MatchPollOption.valueOf(pollOption.name))
                .onSuccessSuspend { poll ->
                    reduce { stateReducer.withPollData(state, poll) }
                }
        }
    }

    /**
     * Starts two separate intents. The share link and the header chain therefore run at the same
     * time, and neither waits for the other.
     */
    private fun initialLoading() {
        intent {
            loadShareLink()
            loadMatchHeader()
        }
    }

    private fun loadShareLink() {
        intent {
            getPageShareLinkInteractor.fetchPage(
                FeedIntent.MatchIntent(
                    matchId = matchId
                )
            ).onSuccessSuspend {
                // Only a successful fetch changes state. If the fetch fails, no reduce runs, so
                // the header does not show an error for it.
                reduce { stateReducer.withShareLink(state, it) }
            }
        }
    }

    private fun loadMatchHeader() {
        intent {
            // Resets the screen to loading before the chain starts. On retry, this replaces any
            // earlier error state.
            reduce { stateReducer.showLoading() }
            // The steps run in order: calendar flag, then favorite flag, then header, then poll.
            // Each step is reached through flatMapSuspend on the result of the one before it, and
            // each flag is reduced into state before the next request is made.
            checkMatchSavedToDeviceCalendarInteractor.loadMatchEvents(matchId)
                .flatMapSuspend { savedToCalendar ->
                    reduce { stateReducer.withSavedToDeviceCalendar(state, savedToCalendar) }
                    checkMatchFavoriteStatusInteractor.loadMatchById(matchId)
                }
                .flatMapSuspend { isFavorite ->
                    reduce { stateReducer.withFavoriteMatch(state, isFavorite) }
                    getMatchHeaderInteractor.fetchMatchHeader(matchId)
                }
                .onSuccessSuspend { header ->
                    reduce { stateReducer.withHeaderData(state, header) }
                }
                .flatMapSuspend {
                    // The poll request runs only after the header has been written to state. A
                    // failure here still reaches the shared error handler below.
                    getMatchPollInteractor.loadMatchLineup(matchId)
                }
                .onSuccessSuspend { poll ->
                    reduce { stateReducer.withPollData(state, poll) }
                }
                .onErrorSuspend { error ->
                    reduce { stateReducer.showError(error) }
                }
        }
    }

    /**
     * collect suspends for as long as the flow emits, so this intent keeps listening while the
     * container's scope is active. Each event only sets the flag; nothing is reloaded.
     */
    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            eventMediator.observeEvents("match_removed_from_favorite")
                .collect {
                    reduce { stateReducer.applyFavoriteMatch(state, false) }
                }
        }
    }

    /**
     * Works like the removal listener but sets the flag to true. This keeps the header in step
     * with favorite changes made elsewhere.
     */
    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            eventMediator.observeEvents("match_added_to_favorite")
                .collect {
                    reduce { stateReducer.applyFavoriteMatch(state, true) }
                }
        }
    }

    /**
     * Every event on this key sets the calendar flag to true. Nothing in this class ever sets it
     * back to false.
     */
    private fun subscribeOnMatchSavedToCalendar() {
        intent {
            eventMediator.observeEvents("match_saved_to_calendar")
                .collect {
                    reduce { stateReducer.applySavedToDeviceCalendar(state, true) }
                }
        }
    }

    /**
     * Until header data has loaded, state.data is null and the stored time falls back to 0.
     */
    private suspend fun addToFavorites() {
        intent {
            val favoriteMatch = FavoriteMatchData(
                matchId = matchId,
                timeMs = state.data?.startTime ?: 0L
            )
            saveFavoriteMatchesInfoInteractor.toggleFavoriteMatch(
                favoriteMatchData = favoriteMatch
            ).onSuccessSuspend(MatchHeaderViewModelAddToFavoritesClosure2x1(this, this@MatchHeaderViewModel, favoriteMatch))
        }
    }

    /**
     * Passes the interactor result for this match to the closure object on success. Nothing on
     * this path changes state when the call fails.
     */
    private suspend fun removeFromFavorites() {
        intent {
            removeFavoriteMatchesInfoInteractor.loadMatchSubscription(matchId = matchId)
                .onSuccessSuspend(MatchHeaderViewModelRemoveFromFavoritesClosure2x1(this, this@MatchHeaderViewModel))
        }
    }
}
