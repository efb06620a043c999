/*
 * Drives the career tab screen through an Orbit container that holds CareerState and posts
 * CareerScreenSideEffect values. When the container starts, it loads the career data with a
 * loading state and begins listening for scroll requests from the EventMediator. reloadData
 * combines three interactor results with zipResultsSuspend, then hands them to CareerStateReducer,
 * or shows a placeholder on error. Season clicks and scroll requests each keep one Job, so a newer
 * request cancels the pending one. The remaining handlers either forward to analytics or
 * navigation, or apply a reducer change to the state.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerFilterInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerLoadInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerRefreshInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalytics
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerStateReducer
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenSideEffect
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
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
) : ViewModel(), ContainerHost<CareerState, CareerScreenSideEffect> {

    /**
     * This onCreate block does the first load as blocking and starts the scroll-event collector;
     * both go through intent, so they share the container's state.
     */
    override val container: Container<CareerState, CareerScreenSideEffect> = container(CareerState()) {
        reloadData(isRequestBlocking = true)
        collectScrollToWidgetEvent()
    }

    /**
     * Each field holds the most recently launched job so that the next season click or scroll
     * event can cancel it before starting its own.
     */
    private var seasonJob: Job? = null
    private var scrollJob: Job? = null

    /**
     * With isRequestBlocking false, the current state is kept while the data reloads, so existing
     * content stays on screen.
     */
    fun reloadData(isFromSwipeRefresh: Boolean = false, isRequestBlocking: Boolean = true) {
        intent {
            reduce { if (isRequestBlocking) stateReducer.showLoadingState(state) else state }
            // All three calls take tagObjectId, and the success value is destructured in call
            // order: career, positions, injuries.
            zipResultsSuspend(
                viewModelScope,
                { careerInteractor.loadCareer(tagObjectId) },
                { getPlayerPositionsInteractor.filterCareer(tagObjectId) },
                { getPlayerInjuriesInteractor.refreshCareer(tagObjectId) },
            ).onSuccessSuspend { (career, positions, injuries) ->
                reduce { stateReducer.applyLoadedData(state, career, positions, injuries) }
            }.onErrorSuspend { reduce { stateReducer.showPlaceholder(state) } }
        }
    }

    fun onPlayersInjuryWidgetShown() {
        intent {
            analyticsInteractor.trackPlayerClick(tagObjectId)
        }
    }

    fun onSeasonTournamentClick(seasonId: String) {
        intent {
            // Only the latest season selection is delivered
            seasonJob?.cancel()
            // Inside the job, open_statistic is always emitted before select_season, so listeners
            // see the statistic request first.
            seasonJob = launch {
                sendOpenStatisticEvent()
                sendSelectSeasonEvent(seasonId)
            }
        }
    }

    fun screenShown() {
        intent {
            analyticsInteractor.trackShare(tagId)
        }
    }

    fun onTransferHistoryListItemClick(teamTagId: String, teamId: String) {
        intent {
            analyticsInteractor.trackTournamentClick(teamId)
            navigator.showTagScreen(teamTagId, null as String?)
        }
    }

    fun onTrophiesByTeamItemClick(itemId: String) {
        intent {
            // This handler and onItemExpandToggled run the same reducer call with the clicked id.
            reduce { stateReducer.removeItem(state, itemId) }
        }
    }

    fun onTrophiesFilterSelect(filter: ButtonModel) {
        intent {
            // Only the button's category reaches the reducer; the rest of ButtonModel is ignored
            // here.
            reduce { stateReducer.applyFilter(state, filter.category) }
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackTeamClick(adUnitId)
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackCareerOpen(adUnitId)
        }
    }

    /**
     * Called only from the scroll collector, and it turns each request into a one-off ScrollToItem
     * side effect instead of a state change.
     */
    private fun scheduleScrollToItemId(itemId: String) {
        intent {
            postSideEffect(CareerScreenSideEffect.ScrollToItem(itemId))
        }
    }

    fun onItemExpandToggled(itemId: String) {
        intent {
            reduce { stateReducer.removeItem(state, itemId) }
        }
    }

    private fun collectScrollToWidgetEvent() {
        this
            .intent {
                eventMediator
                    .observeEvents("scroll_to_widget_on_career_tab")
                    .collect { itemId ->
                        scrollJob?.cancel()
                        // Payloads are read only from DomainEvent values; any other event reaches
                        // toStringOrEmpty as null. If two scroll events arrive back to back, the
                        // first launch is cancelled, so usually only the second id is posted.
                        scrollJob = launch { scheduleScrollToItemId((itemId as? DomainEvent)?.payload.toStringOrEmpty()) }
                    }
            }
    }

    private suspend fun sendOpenStatisticEvent() {
        eventMediator.emit(NamedEvent("open_statistic"))
    }

    private suspend fun sendSelectSeasonEvent(
        seasonId: String,
    ) {
        // seasonId travels as the DomainEvent payload, which is the same field the scroll
        // collector reads from incoming events.
        eventMediator.emit(DomainEvent("select_season", seasonId))
    }
}
