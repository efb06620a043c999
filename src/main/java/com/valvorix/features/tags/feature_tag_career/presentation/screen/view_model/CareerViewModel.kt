package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerFilterInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerLoadInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerRefreshInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalytics
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerStateReducer
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class CareerViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val currentSeasonId: String?,
    private val careerInteractor: CareerLoadInteractor,
    private val getPlayerPositionsInteractor: CareerFilterInteractor,
    private val getPlayerInjuriesInteractor: CareerRefreshInteractor,
    private val analyticsInteractor: CareerAnalytics,
    private val stateReducer: CareerStateReducer,
    private val eventMediator: EventMediator,
    private val navigator: NavigationApi,
) : ViewModel(), ContainerHost<CareerState, Nothing> {

    /**
     * The side-effect type is Nothing, so navigation and cross-screen signals go through the
     * navigator and the event mediator instead of container side effects.
     */
    override val container: Container<CareerState, Nothing> = container(CareerState()) {
        // The first load runs when the container is created, not when the screen asks for it, and
        // blocks the screen until data arrives.
        reloadData(isRequestBlocking = true)
        collectScrollToWidgetEvent()
    }

    private var seasonJob: Job? = null
    private var scrollJob: Job? = null

    fun reloadData(isFromSwipeRefresh: Boolean = false, isRequestBlocking: Boolean = true) {
        intent {
            reduce { stateReducer.setLoading(state, isFromSwipeRefresh, isRequestBlocking) }
            // Career, positions and injuries are fetched one after another inside the same intent;
            // the state is set only once all three have returned.
            val career = careerInteractor.getCareer(tagId, tagObjectId, currentSeasonId)
            val positions = getPlayerPositionsInteractor.getPositions(tagObjectId)
            val injuries = getPlayerInjuriesInteractor.getInjuries(tagObjectId)
            reduce { stateReducer.setData(state, career, positions, injuries) }
        }
    }

    fun onPlayersInjuryWidgetShown() {
        intent {
            analyticsInteractor.trackPlayersInjuryWidgetShown(tagObjectId)
        }
    }

    fun onSeasonTournamentClick(seasonId: String) {
        intent {
            // Only the latest season selection is delivered
            seasonJob?.cancel()
            seasonJob = launch {
                // The statistic tab is opened before the season is selected, so the select event
                // is sent after the open event.
                sendOpenStatisticEvent()
                sendSelectSeasonEvent(seasonId)
            }
        }
    }

    fun screenShown() {
        intent {
            analyticsInteractor.trackScreenShown(tagId)
        }
    }

    fun onTransferHistoryListItemClick(teamTagId: String, teamId: String) {
        intent {
            analyticsInteractor.trackTransferHistoryItemClick(teamId)
            // The team click is tracked before navigation, so the analytics call runs even when
            // the tag screen is opened straight after.
            navigator.openTag(teamTagId)
        }
    }

    fun onTrophiesByTeamItemClick(itemId: String) {
        intent {
            reduce { stateReducer.toggleTrophiesByTeamItem(state, itemId) }
        }
    }

    fun onTrophiesFilterSelect(filter: ButtonModel) {
        intent {
            reduce { stateReducer.selectTrophiesFilter(state, filter) }
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdShown(adUnitId)
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdClick(adUnitId)
        }
    }

    private fun scheduleScrollToItemId(itemId: String) {
        intent {
            // Setting scrollToItemId marks a pending scroll in the state; the same id set twice
            // gives an equal state.
            reduce { state.copy(scrollToItemId = itemId) }
        }
    }

    fun onItemExpandToggled(itemId: String) {
        intent {
            reduce { stateReducer.toggleItemExpanded(state, itemId) }
        }
    }

    private fun collectScrollToWidgetEvent() {
        this
            .intent {
                // This intent keeps collecting for as long as the container lives; it never
                // completes on its own.
                eventMediator
                    .observeEvents("scroll_to_widget_on_career_tab")
                    .collect { itemId ->
                        scrollJob?.cancel()
                        // Cancelling the previous job drops a scroll request that has not yet been
                        // applied, so only the most recent widget id reaches the state.
                        scrollJob = launch { scheduleScrollToItemId(itemId) }
                    }
            }
    }

    private suspend fun sendOpenStatisticEvent() {
        eventMediator.emit(NamedEvent("open_statistic"))
    }

    private suspend fun sendSelectSeasonEvent(
        seasonId: String,
    ) {
        eventMediator.emit(DomainEvent("select_season", seasonId))
    }
}
