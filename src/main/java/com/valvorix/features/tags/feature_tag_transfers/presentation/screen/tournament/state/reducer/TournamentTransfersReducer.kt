/*
 * Computes each next tournament transfers screen state from load results and user actions. Most
 * handlers change flags, pages or loaded lists and then call updateRenderState, which rebuilds
 * screenRenderItems from the full state by combining mapped transfer items with mapped news items.
 * onInitialError and onRefresh instead set a single error or loading item directly, and the team,
 * sort and window handlers leave the rendered list as it was. Loading participants or picking a
 * window resets selectedTeamsIds to the teams of the year chosen by selectYear.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.TagTransfersItemsBuilder
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.TransferNewsUiMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.selectYear
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.LoadingRenderItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersWindowPeriodUIModel

class TournamentTransfersReducer internal constructor(
    private val newsUIMapper: TransferNewsUiMapper,
    private val tournamentTransfersUIMapper: TournamentTransfersUIMapper,
    private val renderItemsCombiner: TagTransfersItemsBuilder,
) {

    /**
     * Replaces the whole screen with one ErrorItem and clears every loading and error flag except
     * initialError, so no spinner or error row shows next to it.
     */
    fun onInitialError(
        error: Throwable,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState = state.copy(
        initialError = true,
        transferError = false,
        transferLoading = false,
        newsState = state.newsState.copy(
            newsError = false,
            newsLoading = false,
        ),
        renderState = state.renderState.copy(
            screenRenderItems = listOf(ErrorItem()),
        ),
    )

    /**
     * Asks for the next news page, for example page 1 becomes 2, with loading on and any earlier
     * news error cleared before the rows are rebuilt.
     */
    fun onLoadMore(
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState = state.copy(
        newsState = state.newsState.copy(
            newsLoading = true,
            newsError = false,
            newsPage = state.newsState.newsPage + 1,
        ),
    ).updateRenderState()

    /**
     * New news goes after the news already loaded, and hasMoreNews follows the response.
     */
    fun onNewsLoaded(
        data: NewsData,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState = state.copy(
        newsState = state.newsState.copy(
            newsLoading = false,
            hasMoreNews = data.hasMore,
            loadedNewsItems = state.newsState.loadedNewsItems + data.news,
        ),
    ).updateRenderState()

    fun onNewsError(
        error: Throwable,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState = state.copy(
        newsState = state.newsState.copy(
            newsLoading = false,
            newsError = true,
        ),
    ).updateRenderState()

    fun onNextTransfersPage(
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState = state.copy(
        transferLoading = true,
        transferError = false,
        transferPage = state.transferPage + 1,
    ).updateRenderState()

    /**
     * Resets news and transfers to page 1 with empty lists and shows one loading item.
     * hasMoreTransfers, hasMoreNews, sort, filters and team data are kept.
     */
    fun onRefresh(
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState = state.copy(
        newsState = state.newsState.copy(
            newsPage = 1,
            newsLoading = false,
            newsError = false,
            loadedNewsItems = emptyList(),
        ),
        renderState = state.renderState.copy(
            screenRenderItems = listOf(LoadingRenderItem(true)),
        ),
        transferError = false,
        transferPage = 1,
        loadedTransferItems = emptyList(),
        transferLoading = true,
    )

    /**
     * Only stores the new sort; the rendered items are not rebuilt here.
     */
    fun onSortChanged(
        state: TagTournamentTransfersState,
        model: TagTransfersSortUIModel,
    ): TagTournamentTransfersState = state.copy(
        sort = model.sort,
    )

    fun onTransfersError(
        error: Throwable,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState = state.copy(
        transferError = true,
        transferLoading = false,
    ).updateRenderState()

    fun onTransfersLoaded(
        data: TournamentParticipantsData,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState = state.copy(
        teamsById = data.teamsById,
        teamIdsByYear = data.teamIdsByYear,
    ).run {
        // For example, year 2023 with a summer window, and teams known for 2024, selects the 2024
        // teams. A year with no entry gives an empty selection.
        copy(selectedTeamsIds = teamIdsByYear[selectYear()].orEmpty().toSet())
    }

    /**
     * Adds the page's transfers after those already loaded. Only onRefresh empties the list, so
     * loading the same page twice without it duplicates items.
     */
    fun onTransfersPageLoaded(
        data: TransfersData,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState = state.copy(
        transferLoading = false,
        transferError = false,
        loadedTransferItems = state.loadedTransferItems + data.transfers,
        hasMoreTransfers = data.hasMore,
    ).updateRenderState()

    fun onWindowSelected(
        state: TagTournamentTransfersState,
        model: TagTransfersWindowPeriodUIModel,
    ): TagTournamentTransfersState = state.copy(
        year = model.year,
        window = model.window,
    ).run {
        // Uses the same year rule as onTransfersLoaded, and any team selection made earlier is
        // replaced.
        copy(selectedTeamsIds = teamIdsByYear[selectYear()].orEmpty().toSet())
    }

    fun onWindowsLoaded(
        windows: List<TransferWindowModel>,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState {
        // Keeps the current year and window if the list has them, otherwise falls back to the last
        // window in the list. An empty list leaves year and window unchanged.
        val window = windows.find { it.year == state.year && it.transferWindowType == state.window }
            ?: windows.lastOrNull()
        return state.copy(
            loadedTransferWindows = windows,
            year = window?.year ?: state.year,
            window = window?.transferWindowType ?: state.window,
        )
    }

    /**
     * The first argument to buildItems is always null here. Transfer items are built from the
     * whole state and news items from newsState alone.
     */
    private fun TagTournamentTransfersState.updateRenderState(): TagTournamentTransfersState = copy(
        renderState = renderState.copy(
            screenRenderItems = this@TournamentTransfersReducer.renderItemsCombiner.buildItems(
                null,
                tournamentTransfersUIMapper.buildItems(this),
                newsUIMapper.map(this.newsState),
            ),
        ),
    )
}
