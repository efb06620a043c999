/*
 * View model for a tag's team transfers screen, built on an Orbit container. It merges a paged
 * transfer list, paged news and an optional header ad into one TagTeamTransfersState. On creation,
 * reloadAll loads the transfer windows for statObjectId, picks a window, loads the ad, then
 * fetches the first transfers page and the first news page together; an error anywhere in that
 * chain is reduced through onNewsError. Later pages load through loadNextTransfers and
 * loadNextNews, each guarded by loading flags and tracked in its own Job. Every state change goes
 * through the two reducers, and sort or filter changes call reloadAll only when a relevant value
 * actually changes.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.transfers.domain.TransferLoader
import com.valvorix.common.common_bl.transfers.domain.TransferSaver
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersEmptyHolder
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TagTeamTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterEvent
import com.valvorix.common.common_utils.extension.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * statObjectId identifies the team for window lookup, transfer fetching and the screenShown
 * analytics call, while tagId is used only to fetch news.
 */
class TagTeamTransfersViewModel(
    private val tagId: String,
    internal val statObjectId: String,
    private val isHeaderAdEnabled: Boolean,
    internal val commonStateReducer: TagTeamTransfersReducer,
    internal val filterStateReducer: TeamTransfersFiltersReducer,
    private val getTeamTransfersInteractor: TransferSaver,
    private val getTransferNewsInteractor: TransfersInteractor,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    internal val getTeamTransferWindowsInteractor: TransferLoader,
    private val transfersUtil: TransfersUtil,
    internal val analyticsTracker: TransfersAnalytics,
    internal val eventMediator: EventMediator,
    internal val navigator: NavigationApi,
) : ViewModel(), ContainerHost<TagTeamTransfersState, TeamTransfersEmptyHolder> {

    /**
     * Holds the running transfer page load so that a newer page request or reloadAll can cancel it
     * before its result reaches the state; newsJob plays the same role for news.
     */
    internal var transferJob: Job? = null
    internal var newsJob: Job? = null

    /**
     * The initial year, window and sort come from transfersUtil; onCreate then starts the first
     * full load and the tab-reselect subscription.
     */
    override val container: Container<TagTeamTransfersState, TeamTransfersEmptyHolder> = container(
        initialState = TagTeamTransfersState(
            year = transfersUtil.currentYear(),
            window = transfersUtil.currentWindowType(),
            sort = transfersUtil.defaultSortType(),
        ),
        onCreate = {
            reloadAll()
            subscribeOnBottomTabReselected()
        },
    )

    companion object {
        // Passed as pageSize in every TeamTransfersIntent; NEWS_PAGE_SIZE is passed as the page
        // size to loadTransfers.
        private const val PLAYERS_PAGE_SIZE = 25
        private const val NEWS_PAGE_SIZE = 30
    }

    fun onScreenOpened() {
        loadNextTransfers()
        analyticsTracker.trackScreenOpened()
    }

    /**
     * Tapping the sort that is already active does nothing, so it causes no extra reload.
     */
    fun onSortClick(model: TagTransfersSortUIModel) = intent {
        if (state.sort != model.sort) {
            reduce { commonStateReducer.updateSort(state, model) }
            reloadAll()
        }
    }

    /**
     * Only the two fixed retry item ids trigger a load; any other id is ignored.
     */
    fun onRetryClick(itemId: String) = intent {
        when (itemId) {
            "transfers_bottom_retry_item_id" -> loadNextTransfers()
            "news_bottom_retry_item_id" -> loadNextNews()
        }
    }

    fun onNewsEndReached() = loadNextNews()

    fun onPlayerClick(playerId: String) {
        navigator.showPlayerScreen(playerId)
        analyticsTracker.trackFilterSelected(playerId)
    }

    fun onNewsClick(id: String, link: String) = intent {
        navigator.showNewsContentScreen(id, link)
    }

    fun onCommentsClick(id: String) = intent { navigator.showNewsCommentsScreen(id) }

    fun onFilterClick() = intent { reduce { filterStateReducer.updateFilterItems(state) } }

    /**
     * A reset only clears the rendered filter items and does not reload; event types other than
     * reset and apply are ignored.
     */
    fun onFilterEvent(event: TransferFilterEvent) = intent {
        when (event) {
            TransferFilterEvent.ResetFiltersEvent -> reduce { filterStateReducer.clearRenderItems(state) }
            is TransferFilterEvent.ApplyTeamFilterEvent -> applyFilters(event)
            else -> {}
        }
    }

    fun onInitialErrorRetryClick() = intent { reloadAll() }

    fun onNewsTitleBecomesVisible(id: String) = intent {
        analyticsTracker.trackShowMoreClicked()
    }

    fun screenShown() = intent {
        analyticsTracker.trackItemClicked(statObjectId)
    }

    /**
     * Runs fetchTeamTransfers and fetchNews in the given scope and combines their results into one
     * Pair. Both read page and filter values from the intent's current state.
     */
    internal suspend fun getInitialLoadResult(
        scope: CoroutineScope,
        intent: SimpleSyntax<TagTeamTransfersState, TeamTransfersEmptyHolder>,
    ): OperationResult<Pair<TransfersData, NewsData>> = zipResultsSuspend(
        scope,
        { intent.fetchTeamTransfers() },
        { intent.fetchNews() },
    )

    /**
     * Cancels any page loads in progress so that stale pages cannot overwrite the state being
     * rebuilt here.
     */
    internal fun reloadAll() = intent {
        transferJob?.cancel()
        newsJob?.cancel()
        launch {
            reduce { commonStateReducer.startLoading(state) }
            // The window must be selected in state before the transfers fetch, because
            // fetchTeamTransfers reads state.window and state.year.
            getTeamTransferWindowsInteractor.load(statObjectId)
                .onSuccessSuspend { windows -> reduce { commonStateReducer.selectWindow(windows, state) } }
                .flatMapSuspend { loadHeaderAd() }
                .onSuccessSuspend { adsHeader -> reduce { commonStateReducer.updateAdsHeader(state, adsHeader) } }
                .flatMapSuspend { getInitialLoadResult(this, this@intent) }
                .onSuccessSuspend { (transfers, news) ->
                    reduce { commonStateReducer.onNewsLoaded(news, commonStateReducer.onTransfersLoaded(transfers, state)) }
                }
                .onErrorSuspend { error -> reduce { commonStateReducer.onNewsError(error, state) } }
        }
    }

    internal fun loadNextTransfers() = intent {
        // Returns early while a transfer page is loading, so repeated triggers such as
        // onScreenOpened do not issue duplicate requests.
        if (state.transferLoading) return@intent
        transferJob?.cancel()
        transferJob = launch {
            // This reduce comes before the fetch because fetchTeamTransfers reads
            // state.transferPage.
            reduce { commonStateReducer.loadNextTransferPage(state) }
            fetchTeamTransfers()
                .onSuccessSuspend { data -> reduce { commonStateReducer.onTransfersLoaded(data, state) } }
                .onErrorSuspend { error -> reduce { commonStateReducer.onTransferError(error, state) } }
        }
    }

    internal fun loadNextNews() = intent {
        if (!shouldLoadNextNews(state)) return@intent
        newsJob?.cancel()
        newsJob = launch {
            // The news page is advanced in state first, since fetchNews reads
            // state.newsState.newsPage.
            reduce { commonStateReducer.loadNextNewsPage(state) }
            fetchNews()
                .onSuccessSuspend { data -> reduce { commonStateReducer.onNewsLoaded(data, state) } }
                .onErrorSuspend { error -> reduce { commonStateReducer.onNewsPageError(error, state) } }
        }
    }

    // Next news page is requested only when more pages exist and nothing is loading yet
    internal fun shouldLoadNextNews(state: TagTeamTransfersState): Boolean =
        state.newsState.hasMoreNews && !state.newsState.newsLoading && !state.transferLoading

    /**
     * Builds the request entirely from the current state. For example, with transferPage 3 it
     * requests targetPage 3 with pageSize 25, together with the active sort, year, window and
     * direction.
     */
    internal suspend fun SimpleSyntax<TagTeamTransfersState, TeamTransfersEmptyHolder>.fetchTeamTransfers() =
        getTeamTransfersInteractor.save(
            TeamTransfersIntent(
                teamId = statObjectId,
                pageSize = PLAYERS_PAGE_SIZE,
                targetPage = state.transferPage,
                order = state.sort,
                year = state.year,
                window = state.window,
                direction = state.transferDirectionType,
            ),
        )

    /**
     * Fetches news by tagId rather than statObjectId, using page size 30 and the page stored in
     * newsState.
     */
    internal suspend fun SimpleSyntax<TagTeamTransfersState, TeamTransfersEmptyHolder>.fetchNews() =
        getTransferNewsInteractor.loadTransfers(tagId, NEWS_PAGE_SIZE, state.newsState.newsPage)

    internal suspend fun SimpleSyntax<TagTeamTransfersState, TeamTransfersEmptyHolder>.applyFilters(filterEvent: TransferFilterEvent.ApplyTeamFilterEvent) {
        // This check must run before the reduce below, because once the event is applied the state
        // matches the event and the comparison would always be false. A change of year, window or
        // direction causes a reload; an event that keeps all three the same only updates the
        // state.
        val isReloadNeeded =
            state.year != filterEvent.year ||
                state.window != filterEvent.window ||
                state.transferDirectionType != filterEvent.direction
        reduce { filterStateReducer.applyFilterEvent(this.state, filterEvent) }
        // reloadAll is itself an intent, so the reload is queued after this reduce has been
        // applied.
        if (isReloadNeeded) reloadAll()
    }

    internal fun subscribeOnBottomTabReselected() = intent {
        // Collects "bottom_tab_reselected" events for as long as this intent runs, passing the
        // current syntax to TabReselectCollector so it can act on the state.
        eventMediator.observeEvents("bottom_tab_reselected").collect(TabReselectCollector(this))
    }

    /**
     * When the header ad is disabled it returns success(null), so the reloadAll chain goes on and
     * updateAdsHeader receives null instead of the chain stopping.
     */
    internal suspend fun loadHeaderAd(): OperationResult<AdsHeader?> = if (isHeaderAdEnabled) {
        getHeaderBannerAdInteractor.getAdsStatus()
    } else {
        success(null)
    }
}
