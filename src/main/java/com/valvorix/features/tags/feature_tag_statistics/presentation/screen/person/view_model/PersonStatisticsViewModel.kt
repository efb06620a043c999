/*
 * Drives the person statistics screen through an Orbit container whose state every handler reads
 * and reduces. When the container is created it first starts listening for "select_season"
 * mediator events and then loads the career for tagObjectId. Choosing a filter item, or receiving
 * a season event for a known tournament, updates the selection in state and then loads match stats
 * for the selected tournament. Match clicks either go through a custom intent transformer or open
 * the match screen directly on its main tab.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.TagStatisticsAnalytics
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class PersonStatisticsViewModel(
    internal val tagId: String,
    internal val tagObjectId: String,
    internal val analyticsInteractor: TagStatisticsAnalytics,
    internal val appNavigator: NavigationApi,
    internal val stateReducer: PersonStatisticsStateReducer,
    internal val eventMediator: EventMediator,
    internal val getPlayerSeasonsForStatInteractor: GetPlayerSeasonsForStatInteractor,
    internal val getPlayerSeasonMatchesStatsInteractor: GetPlayerSeasonMatchesStatsInteractor,
    internal val getPlayerMatchStatsInfoInteractor: GetPlayerMatchStatsInfoInteractor,
) : ContainerHost<PersonStatisticsScreenState, Nothing>, ViewModel() {
    /**
     * onCreate starts the event collection before the first load, so a season event that arrives
     * while the career is loading is still received.
     */
    override val container: Container<PersonStatisticsScreenState, Nothing> = container(
        initialState = PersonStatisticsScreenState(),
        onCreate = {
            collectMediatorEvents()
            reloadData()
        },
    )

    /**
     * Sends a screen-view analytics event for tagId on every call, so it should run once each time
     * the screen is shown.
     */
    fun screenShown() = intent {
        analyticsInteractor.trackScreenView(tagId)
    }

    /**
     * collect keeps this intent suspended for as long as the mediator flow stays open. Only
     * DomainEvent items are handled, and their payload is turned into a tournament id with
     * toString. Any other event type is ignored.
     */
    internal fun collectMediatorEvents() = intent {
        eventMediator.observeEvents("select_season").collect { data ->
            when (data) {
                is DomainEvent -> setSeasonWithTournamentSelected(data.payload.toString())
                else -> Unit
            }
        }
    }

    fun reloadData() = intent {
        // The state is reduced before the career request starts. The success and error handlers
        // both receive this intent's syntax, so they can reduce state once the result arrives.
        reduce(PersonStatisticsViewModelReloadDataClosure1x1(this@PersonStatisticsViewModel))
        getPlayerSeasonsForStatInteractor.loadCareer(tagObjectId)
            .onSuccessSuspend(PersonStatisticsViewModelReloadDataClosure1x2(this, this@PersonStatisticsViewModel))
            .onErrorSuspend(PersonStatisticsViewModelReloadDataClosure1x3(this, this@PersonStatisticsViewModel))
    }

    fun onBottomSheetDismiss() = intent {
        reduce(PersonStatisticsViewModelOnBottomSheetDismissClosure1x1(this@PersonStatisticsViewModel))
    }

    fun onFilterItemSelect(item: PersonStatisticsFilterItem) = intent {
        // Both reductions run in this order before loadMatchesStats, which reads the selected
        // tournament from the state they leave behind.
        reduce(PersonStatisticsViewModelOnFilterItemSelectClosure1x1(this@PersonStatisticsViewModel, item))
        reduce(PersonStatisticsViewModelOnFilterItemSelectClosure1x2(this@PersonStatisticsViewModel))
        loadMatchesStats()
    }

    /**
     * isFromBottomSheet and id go to the transformer instead of an intent body.
     */
    fun onMatchClick(id: String, isFromBottomSheet: Boolean) = intent(
        transformer = PersonStatisticsViewModelOnMatchClickClosure(isFromBottomSheet, this, id),
    )

    fun onBottomSheetMatchClick(id: String) = intent {
        appNavigator.showMatchScreen(id, MatchTab.MAIN)
    }

    fun onRetryClick() = intent {
        // Runs the same path as the first load and starts a separate intent of its own.
        reloadData()
    }

    fun saveScrollState(scrollState: ScrollState) = intent {
        reduce(PersonStatisticsViewModelSaveScrollStateClosure1x1(this@PersonStatisticsViewModel, scrollState))
    }

    internal fun loadMatchesStats() = intent {
        // A null selectedTournamentId is sent as an empty string instead of skipping the request.
        getPlayerSeasonMatchesStatsInteractor.loadTransfers(tagObjectId, state.selectedTournamentId ?: "")
            .onSuccessSuspend(PersonStatisticsViewModelLoadMatchesStatsClosure1x1(this, this@PersonStatisticsViewModel))
            .onErrorSuspend(PersonStatisticsViewModelLoadMatchesStatsClosure1x2(this, this@PersonStatisticsViewModel))
    }

    // Selects the season containing the given tournament together with that tournament, then reloads match stats
    internal suspend fun SimpleSyntax<PersonStatisticsScreenState, Nothing>.setSeasonWithTournamentSelected(
        tournamentId: String,
    ) {
        // Picks the first season that lists the id. For example, with seasons A(t1, t2) and B(t3),
        // the id "t3" picks B. A missing seasonsData or an unknown id gives null.
        val tournamentSeason = state.seasonsData?.seasonsAndTournaments?.find { entity ->
            entity.tournaments.find { it.id == tournamentId } != null
        }
        // Searches the found season again so that the matching tournament object itself is
        // returned.
        val tournamentSeasonAndTournament = tournamentSeason?.tournaments?.find { it.id == tournamentId }
        // When the id is not found, state stays unchanged and no stats are loaded.
        if (tournamentSeasonAndTournament != null) {
            reduce {
                stateReducer.showLoading(state)
            }
            reduce(
                PersonStatisticsViewModelSetSeasonWithTournamentSelectedClosure2x2(
                    this@PersonStatisticsViewModel,
                    tournamentSeason,
                    tournamentSeasonAndTournament,
                ),
            )
            // Runs after the selection reduce, so the request uses the tournament that was just
            // selected.
            loadMatchesStats()
        }
    }
}
