/*
 * All state lives in an Orbit container of TagTournamentTransfersState, with no side effects. Each
 * action runs as an intent that first reduces state through TournamentTransfersReducer or
 * TournamentFiltersReducer and then calls the loaders. Every fetch reads its page, sort, window
 * and filters from state at call time, so a reducer must update state before the fetch that
 * depends on it. Next-page loads run in transferJob and newsJob, which reloads cancel first.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader
import com.valvorix.common.common_bl.transfers.domain.TransferRemover
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersWindowPeriodUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterEvent
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The transfers tab of a tournament tag: the tournament's transfer windows and participants, a
 * paged list of its transfers (sorted, filtered by window, direction and teams) and a paged list
 * of transfer news about it.
 */
internal class TagTournamentTransfersViewModel(
    private val tagId: String,
    private val statObjectId: String,
    private val stateReducer: TournamentTransfersReducer,
    private val filterStateReducer: TournamentFiltersReducer,
    private val getTournamentTransfersInteractor: TransferUpdater,
    private val getTournamentParticipantsInteractor: TournamentDetailsLoader,
    transfersUtil: TransfersUtil,
    private val analyticsTracker: TransfersAnalytics,
    private val getTransferNewsInteractor: TransfersInteractor,
    private val getTournamentTransferWindowsInteractor: TransferRemover,
    private val appNavigator: NavigationApi,
) : ViewModel(), ContainerHost<TagTournamentTransfersState, Nothing> {

    /**
     * The next-page transfers load in flight, or null. It is kept so that a later next-page
     * request or a reload can cancel it first.
     */
    private var transferJob: Job? = null
    private var newsJob: Job? = null

    /**
     * Year, window and sort start from TransfersUtil's current and default values, so the first
     * fetch uses them. onCreate hands initialLoading to Orbit as the container's start-up action.
     */
    override val container: Container<TagTournamentTransfersState, Nothing> = container(
        initialState = TagTournamentTransfersState(
            year = transfersUtil.currentYear(),
            window = transfersUtil.currentWindowType(),
            sort = transfersUtil.defaultSortType(),
        ),
        onCreate = { initialLoading() },
    )

    fun onScreenResumed() {
        analyticsTracker.trackScreenOpened()
    }

    fun onInitialErrorRetryClick() = initialLoading()

    /**
     * Only these two literal ids act and any other id is ignored, so the bottom retry items must
     * carry exactly these ids.
     */
    fun onRetryClick(itemId: String) {
        when (itemId) {
            "transfers_bottom_retry_item_id" -> loadNextTransfers()
            "news_bottom_retry_item_id" -> loadNextNews()
        }
    }

    fun onSortClick(model: TagTransfersSortUIModel) = intent {
        // Choosing the sort that is already active does nothing. Only a real change resets and
        // reloads both lists.
        if (state.sort != model.sort) {
            reduce { stateReducer.onSortChanged(state, model) }
            reloadTransfersWithNews()
        }
    }

    fun onWindowClick(model: TagTransfersWindowPeriodUIModel) = intent {
        // Either a new window or a new year counts as a change. For example, the same window in
        // another year still reloads.
        if (state.window != model.window || state.year != model.year) {
            reduce { stateReducer.onWindowSelected(state, model) }
            reloadTransfersWithNews()
        }
    }

    fun onFilterClick() = intent {
        reduce { filterStateReducer.onApplyFiltersClicked(state) }
    }

    fun onFilterEvent(event: TransferFilterEvent) = intent {
        when (event) {
            is TransferFilterEvent.ApplyTournamentFilterEvent -> {
                // onFilterChanged runs first, and its result goes through onClearFilters before
                // the reload, so the fetch sees the state that both leave.
                reduce { filterStateReducer.onClearFilters(filterStateReducer.onFilterChanged(state, event)) }
                reloadTransfersWithNews()
            }

            TransferFilterEvent.ResetFiltersEvent -> reduce { filterStateReducer.onClearFilters(state) }
            else -> Unit
        }
    }

    fun onShowMoreClick() = loadNextTransfers()

    fun onTransferClick(playerId: String) {
        appNavigator.showPlayerScreen(playerId)
        analyticsTracker.trackItemClicked(playerId)
    }

    fun onNewsClick(id: String, link: String) {
        appNavigator.showNewsContentScreen(id, null)
    }

    fun onNewsTitleBecomesVisible(id: String) {
        analyticsTracker.trackShowMoreClicked()
    }

    fun onCommentsClick(id: String) {
        appNavigator.showNewsContentScreen(id, null)
    }

    /**
     * Fires each time the bottom progress item shows. The guard in loadNextNews drops calls while
     * a page is loading or when none is left.
     */
    fun onNewsBottomProgressBecomesVisible() = loadNextNews()

    /** Windows and participants first, then the first pages of transfers and news. */
    private fun initialLoading() = intent {
        // The windows and participants loads only reduce on success. A failure of either leaves
        // state as onRefresh set it, and loading still goes on to the first pages.
        reduce { stateReducer.onRefresh(state) }
        getTournamentTransferWindowsInteractor.remove(statObjectId)
            .onSuccessSuspend { windows -> reduce { stateReducer.onWindowsLoaded(windows, state) } }
        getTournamentParticipantsInteractor.loadTournamentDetails(statObjectId)
            .onSuccessSuspend { data -> reduce { stateReducer.onTransfersLoaded(data as TournamentParticipantsData, state) } }
        loadFirstPages()
    }

    private fun reloadTransfersWithNews() = intent {
        // Both jobs are cancelled before onRefresh, so a next-page load started under the old
        // sort, window or filters is stopped before the state is refreshed.
        transferJob?.cancel()
        newsJob?.cancel()
        reduce { stateReducer.onRefresh(state) }
        loadFirstPages()
    }

    /**
     * Runs inside the calling intent, not in transferJob or newsJob, so the cancels in
     * reloadTransfersWithNews do not reach it. News is requested only after the transfers page
     * succeeds. A transfers failure goes to onInitialError and no news request is made.
     */
    private suspend fun SimpleSyntax<TagTournamentTransfersState, Nothing>.loadFirstPages() {
        fetchTransfers()
            .onSuccessSuspend { transfers ->
                reduce { stateReducer.onTransfersPageLoaded(transfers, state) }
                fetchNews()
                    .onSuccessSuspend { news -> reduce { stateReducer.onNewsLoaded(news, state) } }
                    .onErrorSuspend { error -> reduce { stateReducer.onNewsError(error, state) } }
            }
            .onErrorSuspend { error -> reduce { stateReducer.onInitialError(error, state) } }
    }

    private fun loadNextTransfers() = intent {
        // Returns early while a transfers page is loading or when hasMoreTransfers is false. In
        // that case Show more and the bottom retry do nothing.
        if (state.transferLoading || !state.hasMoreTransfers) return@intent
        transferJob?.cancel()
        transferJob = launch {
            // onNextTransfersPage runs before fetchTransfers, which reads state.transferPage at
            // that moment, so the page requested is whatever this reducer leaves in state.
            reduce { stateReducer.onNextTransfersPage(state) }
            fetchTransfers()
                .onSuccessSuspend { transfers -> reduce { stateReducer.onTransfersPageLoaded(transfers, state) } }
                .onErrorSuspend { error -> reduce { stateReducer.onTransfersError(error, state) } }
        }
    }

    private fun loadNextNews() = intent {
        if (state.newsState.newsLoading || !state.newsState.hasMoreNews) return@intent
        newsJob?.cancel()
        newsJob = launch {
            // The same order holds here: onLoadMore updates state before fetchNews reads
            // state.newsState.newsPage.
            reduce { stateReducer.onLoadMore(state) }
            fetchNews()
                .onSuccessSuspend { news -> reduce { stateReducer.onNewsLoaded(news, state) } }
                .onErrorSuspend { error -> reduce { stateReducer.onNewsError(error, state) } }
        }
    }

    /**
     * The request takes the tournament from statObjectId and every other field from current state.
     * toList copies the selected team ids into a list for the request.
     */
    private suspend fun SimpleSyntax<TagTournamentTransfersState, Nothing>.fetchTransfers() =
        getTournamentTransfersInteractor.update(
            TournamentsTransfersIntent(
                tournamentId = statObjectId,
                pageSize = PLAYERS_PAGE_SIZE,
                targetPage = state.transferPage,
                order = state.sort,
                year = state.year,
                window = state.window,
                direction = state.transferDirectionType,
                selectedTeams = state.selectedTeamsIds.toList(),
            ),
        )

    /**
     * News is looked up by tagId, whereas transfers use statObjectId.
     */
    private suspend fun SimpleSyntax<TagTournamentTransfersState, Nothing>.fetchNews() =
        getTransferNewsInteractor.loadTransfers(tagId, NEWS_PAGE_SIZE, state.newsState.newsPage)

    private companion object {
        // Transfers are requested 25 per page and news 30 per page.
        const val PLAYERS_PAGE_SIZE = 25
        const val NEWS_PAGE_SIZE = 30
    }
}
