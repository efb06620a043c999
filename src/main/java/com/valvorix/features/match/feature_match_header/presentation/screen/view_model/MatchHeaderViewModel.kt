package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.UseCaseMatchById
import com.valvorix.common.common_bl.matches.domain.UseCaseMatchForMatchId
import com.valvorix.common.common_bl.matches.domain.UseCaseMatchPoll
import com.valvorix.common.common_bl.matches.domain.UseCaseSaveFavoriteMatch
import com.valvorix.common.common_bl.matches.domain.UseCaseSaveMatchSavedToDeviceCalendar
import com.valvorix.common.common_bl.matches.domain.UseCaseVoteMatchPoll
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
import com.valvorix.core.core_network.models.PageIntent
import com.valvorix.features.match.feature_match_header.domain.interactor.GetMatchHeaderAndStatisticsInteractor
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class MatchHeaderViewModel(
    private val matchId: String,
    private val appNavigator: NavigationApi,
    private val stateReducer: MatchHeaderStateReducer,
    private val getMatchHeaderInteractor: GetMatchHeaderAndStatisticsInteractor,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val contentSubscriptionManager: ContentSubscriptionInteractor,
    private val checkMatchFavoriteStatusInteractor: UseCaseMatchById,
    private val saveFavoriteMatchesInfoInteractor: UseCaseSaveFavoriteMatch,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val eventMediator: EventMediator,
    private val getMatchPollInteractor: UseCaseMatchPoll,
    private val voteMatchPollInteractor: UseCaseVoteMatchPoll,
    private val saveMatchSavedToDeviceCalendarInteractor: UseCaseSaveMatchSavedToDeviceCalendar,
    private val checkMatchSavedToDeviceCalendarInteractor: UseCaseMatchForMatchId
) : ViewModel(), ContainerHost<MatchHeaderState, MatchHeaderSideEffect> {

    /**
     * The start-up block runs once, when the container is first created. It starts the first load
     * and the listeners for favorite and calendar events.
     */
    override val container: Container<MatchHeaderState, MatchHeaderSideEffect> =
        container(MatchHeaderState()) {
            initialLoading()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
            subscribeOnMatchFavoriteRemoved()
            subscribeOnMatchSavedToCalendar()
        }

    fun onRetryClick() {
        intent {
            initialLoading()
        }
    }

    fun onMatchClick(id: String) {
        intent {
            appNavigator.showMatchScreen(id)
        }
    }

    fun onGoalPlayerClick(id: String) {
        intent {
            appNavigator.showTagScreen(id)
        }
    }

    fun onMatchTeamClick(id: String) {
        intent {
            appNavigator.showTagScreen(id)
        }
    }

    fun onMatchTournamentClick(id: String) {
        intent {
            appNavigator.showTagScreen(id)
        }
    }

    fun onMatchTournamentTourClick(id: String, tour: Int) {
        intent {
            // The tour number is passed along to open the matches screen on the CALENDAR view for
            // that tour.
            appNavigator.showMatchesScreen(id, "CALENDAR", tour)
        }
    }

    fun onMatchFavoriteClick() {
        intent {
            // The choice between adding and removing uses the favorite flag as it is in state at
            // tap time.
            if (!state.favoriteMatch) addToFavorites() else removeFromFavorites()
        }
    }

    fun onMatchSubscribeClick(matchId: String, currentState: Boolean) {
        intent {
            // Taps are dropped while a subscription change is in progress, so only one change
            // request runs at a time.
            if (state.loadingChangeSubscriptionStatus) return@intent
            reduce { stateReducer.reduceSubscribed(state) }
            // The new status is the inverse of the caller's currentState, not of anything in
            // state. On failure nothing is reduced, so the state is left as reduceSubscribed
            // produced it.
            contentSubscriptionManager.changeSubscriptionStatus(
                id = matchId,
                type = ContentType.MATCH,
                newStatus = !currentState
            ).onSuccessSuspend {
                reduce { stateReducer.reduceToggledSubscription(state, currentState) }
            }
        }
    }

    fun onNotificationSettingsClick() {
        intent {
            appNavigator.showHelpScreen()
        }
    }

    fun onMatchShareClick() {
        intent {
            // A blank link, meaning not loaded yet or a failed fetch, posts the fallback effect
            // instead of sharing an empty string.
            state.shareLink.takeUnless { it.isBlank() }?.let { link ->
                postSideEffect(MatchHeaderSideEffect.ShareClicked(link))
            } ?: postSideEffect(MatchHeaderSideEffect.ShareClickedErrorFallback)
        }
    }

    fun onSavedToDeviceCalendar(match: DeviceCalendarMatchModel) {
        intent {
            saveMatchSavedToDeviceCalendarInteractor.saveMatch(match)
            reduce { stateReducer.reduceSavedToCalendar(state) }
        }
    }

    fun onMatchPollClick(pollOption: MatchPollUIModel.PollChosenOption) {
        intent {
            // On failure the poll in state stays unchanged.
            voteMatchPollInteractor.vote(matchId, pollOption)
                .onSuccessSuspend { poll ->
                    reduce { stateReducer.reducePoll(state, poll) }
                }
        }
    }

    /**
     * The share link and the header load in separate intents, so they run concurrently. A share
     * link failure does not block the header.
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
                pageIntent = PageIntent.MatchIntent(
                    id = matchId
                )
            ).onSuccessSuspend {
                reduce { stateReducer.reduceShareLink(state, it) }
            }
        }
    }

    private fun loadMatchHeader() {
        intent {
            // The reset runs before the chain, so a retry clears the previous error and data
            // before reloading.
            reduce { stateReducer.resetState(state) }
            // Steps run in order: calendar status, then favorite status, then header, then poll.
            // The first failure skips every later step and goes to reduceError. A poll failure
            // therefore reports an error even though the header is already shown.
            checkMatchSavedToDeviceCalendarInteractor.loadMatchEvents(matchId)
                .flatMapSuspend { savedToCalendar ->
                    reduce { stateReducer.reduceCalendarStatus(state, savedToCalendar) }
                    checkMatchFavoriteStatusInteractor.checkFavorite(matchId)
                }
                .flatMapSuspend { isFavorite ->
                    reduce { stateReducer.reduceFavoriteStatus(state, isFavorite) }
                    getMatchHeaderInteractor.getMatchHeader(matchId)
                }
                .onSuccessSuspend { header ->
                    reduce { stateReducer.reduceHeaderData(state, header) }
                }
                .flatMapSuspend {
                    getMatchPollInteractor.getPoll(matchId)
                }
                .onSuccessSuspend { poll ->
                    reduce { stateReducer.reducePoll(state, poll) }
                }
                .onErrorSuspend { error ->
                    reduce { stateReducer.reduceError(state, error) }
                }
        }
    }

    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            // collect never completes on its own, so this intent stays active for the lifetime of
            // the container. The event name must match the one used by the publisher.
            eventMediator.observeEvents("match_removed_from_favorite")
                .collect {
                    reduce { stateReducer.reduceFavoriteRemoved(state) }
                }
        }
    }

    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            eventMediator.observeEvents("match_added_to_favorite")
                .collect {
                    reduce { stateReducer.reduceFavoriteAdded(state) }
                }
        }
    }

    private fun subscribeOnMatchSavedToCalendar() {
        intent {
            eventMediator.observeEvents("match_saved_to_calendar")
                .collect {
                    reduce { stateReducer.reduceSavedToCalendar(state) }
                }
        }
    }

    private suspend fun addToFavorites() {
        intent {
            // If the header has not loaded yet, the match time falls back to 0L.
            val favoriteMatch = FavoriteMatchData(
                matchId = matchId,
                matchTime = state.data?.startTime ?: 0L
            )
            saveFavoriteMatchesInfoInteractor.toggleFavoriteMatch(
                matchData = favoriteMatch
            ).onSuccessSuspend {
                reduce {
                    stateReducer.reduceFavoriteMatchStatus(state, isFavorite = true, favoriteMatch.matchTime)
                }
            }
        }
    }

    private suspend fun removeFromFavorites() {
        intent {
            removeFavoriteMatchesInfoInteractor.loadMatchSubscription(matchId = matchId)
                .onSuccessSuspend {
                    reduce { stateReducer.reduceFavoriteMatchStatus(state, isFavorite = false) }
                }
        }
    }
}
