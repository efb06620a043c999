/*
 * Orbit view model behind the match table tab: all state lives in the container's
 * MatchTableScreenState, and every action runs as an intent. On creation it starts the table load,
 * the header banner lookup and two favourite-event subscriptions. The table load is a chain of
 * result handlers. onInitialDataLoaded starts the teaser and top-player loads, which both read the
 * tournament id already in state. User clicks either navigate through appNavigator or hand a
 * reducer object to reduce.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_ui.presentation.ui_model.ScrollStateUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_table.domain.MatchTableInteractor
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The table tab of a match: the tournament table or the playoff bracket, the tournament's teaser
 * matches and its top players. Teaser matches can be added to favourites and removed again; the
 * change is shared with the other match screens through EventMediator.
 */
internal class MatchTableViewModel(
    private val matchId: String,
    internal val screenStateReducer: MatchTableStateReducer,
    private val getMatchTableTabDataInteractor: MatchTableInteractor,
    private val getTournamentTeaserMatchesInteractor: MatchNewsLoader,
    internal val getFavoriteMatchesInfoInteractor: MatchListLoader,
    internal val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    private val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
    private val getTournamentTopPlayersStatsInteractor: TournamentTeamsLoader,
    private val appNavigator: NavigationApi,
    internal val eventMediator: EventMediator,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    internal val getBannerAdInteractor: GetInterstitialAdUseCase,
) : ViewModel(), ContainerHost<MatchTableScreenState, Any> {

    /**
     * Runs once when the container is created; each call starts its own intent, so the steps run
     * side by side and this order only fixes which starts first.
     */
    override val container = container<MatchTableScreenState, Any>(MatchTableScreenState()) {
        initialLoading()
        loadHeaderBanner()
        subscribeOnFavoriteEvents()
    }

    private fun initialLoading() = intent {
        // State is reduced before the request, so every reload passes through the same reducer
        // first.
        reduce(MatchTableViewModelInitialLoadingClosure1x1(this@MatchTableViewModel))
        // Handlers run in this order: a success handler, then a flatMapSuspend step that yields a
        // new result, then a success handler on that result. The error handler is attached last.
        getMatchTableTabDataInteractor.execute(matchId)
            .onSuccessSuspend(MatchTableViewModelInitialLoadingClosure1x2(this, this@MatchTableViewModel))
            .flatMapSuspend(MatchTableViewModelInitialLoadingClosure1x3(this@MatchTableViewModel))
            .onSuccessSuspend(MatchTableViewModelInitialLoadingClosure1x4(this, this@MatchTableViewModel))
            .onErrorSuspend(MatchTableViewModelInitialLoadingClosure1x5(this, this@MatchTableViewModel))
    }

    private fun loadHeaderBanner() = intent {
        // Only success is handled; no error branch is attached, so a failed lookup ends the intent
        // with no further step.
        getHeaderBannerAdInteractor.getAdsStatus()
            .onSuccessSuspend(MatchTableViewModelLoadHeaderBannerClosure1x1(this, this@MatchTableViewModel))
    }

    /**
     * The teaser matches and top players belong to the match's tournament, which is known only
     * once the table has loaded.
     */
    internal fun onInitialDataLoaded() {
        // Each starts its own intent, so neither waits for the other.
        loadTournamentMatchesTeaser()
        loadTournamentTopPlayers()
    }

    private fun loadTournamentMatchesTeaser() = intent {
        // With no tournament id in state, the intent returns without loading, and
        // onInitialDataLoaded has to be called again once the id is there.
        val tournamentId = state.data?.tournamentId ?: return@intent
        getTournamentTeaserMatchesInteractor.loadMatchNews(tournamentId)
            .onSuccessSuspend(MatchTableViewModelLoadTournamentMatchesTeaserClosure2x1(this, this@MatchTableViewModel))
            .flatMapSuspend(MatchTableViewModelLoadTournamentMatchesTeaserClosure2x2(this@MatchTableViewModel))
            .onSuccessSuspend(MatchTableViewModelLoadTournamentMatchesTeaserClosure2x3(this, this@MatchTableViewModel))
    }

    private fun loadTournamentTopPlayers() = intent {
        val tournamentId = state.data?.tournamentId ?: return@intent
        getTournamentTopPlayersStatsInteractor.loadTournamentTeams(tournamentId)
            .onSuccessSuspend(MatchTableViewModelLoadTournamentTopPlayersClosure2x1(this, this@MatchTableViewModel))
    }

    private fun subscribeOnFavoriteEvents() {
        // Collecting suspends the intent for as long as the stream emits, so the added and removed
        // streams each get their own intent rather than sharing one.
        intent {
            eventMediator.observeEvents("match_added_to_favorite")
                .collect(MatchFavoriteAddedCollector(this, this@MatchTableViewModel))
        }
        intent {
            eventMediator.observeEvents("match_removed_from_favorite")
                .collect(MatchFavoriteRemovedCollector(this, this@MatchTableViewModel))
        }
    }

    fun reload() {
        // Reruns only initialLoading, including its first reduce; the header banner and event
        // subscriptions are not restarted.
        initialLoading()
    }

    fun onTagClick(tagId: String) {
        intent { appNavigator.showTagScreen(tagId, null) }
    }

    fun onMatchClick(id: String) {
        // Teaser matches always open on MatchTab.MAIN.
        intent { appNavigator.showMatchScreen(id, MatchTab.MAIN) }
    }

    fun onPreviousRoundClick() {
        // Round changes are pure state updates with no request.
        intent { reduce(MatchTableViewModelOnPreviousRoundClickClosure1x1(this@MatchTableViewModel)) }
    }

    fun onNextRoundClick() {
        intent { reduce(MatchTableViewModelOnNextRoundClickClosure1x1(this@MatchTableViewModel)) }
    }

    fun onDuelExpandToggle(id: String, expanded: Boolean) {
        intent { reduce(MatchTableViewModelOnDuelExpandToggleClosure1x1(this@MatchTableViewModel, id, expanded)) }
    }

    fun onMatchTeaserFavoriteClick(match: MatchTeaserUIModel) {
        intent(transformer = MatchTableViewModelOnMatchTeaserFavoriteClickClosure(match, this))
    }

    /**
     * The full stats of the tournament open on its tag screen.
     */
    fun onTournamentShowFullStatsClick() {
        intent {
            // Without a tournamentTagId in state, the click is ignored.
            val tournamentTagId = state.data?.tournamentTagId ?: return@intent
            appNavigator.showTagScreen(tournamentTagId, null)
        }
    }

    /**
     * The odds row carries its own link; the table itself has nothing to open for it.
     */
    fun onMatchBettingOddsClick() {
    }

    fun saveScrollState(scrollState: ScrollStateUIModel) {
        intent { reduce(ScrollStateReducer(this@MatchTableViewModel, scrollState)) }
    }

    internal fun addToFavorites(match: MatchTeaserUIModel) {
        intent(transformer = MatchTableViewModelAddToFavoritesClosure2(match, this))
    }

    internal fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            // The removal call takes the match id. removeFromFavoritesEffect runs with this intent
            // scope and the match only on success, so a failure passes silently.
            removeFavoriteMatchesInfoInteractor.loadMatchSubscription(match.matchId)
                .onSuccessSuspend { removeFromFavoritesEffect(this, match) }
        }
    }
}
