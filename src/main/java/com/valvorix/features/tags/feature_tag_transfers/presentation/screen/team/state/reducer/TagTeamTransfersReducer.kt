/*
 * Turns screen events into new TagTeamTransfersState copies for news and transfer paging, ads,
 * sort and window choice. Most methods end in updateRenderItems, which rebuilds the screen rows
 * from the ads header, the mapped transfers and the mapped news. startLoading and onNewsError
 * instead set a single placeholder row, which stays until a later method rebuilds the rows.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.TagTransfersItemsBuilder
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.TransferNewsUiMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.LoadingRenderItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel

class TagTeamTransfersReducer(
    private val newsUIMapper: TransferNewsUiMapper,
    private val teamTransfersUIMapper: TeamTransfersUIMapper,
    private val renderItemsCombiner: TagTransfersItemsBuilder
) {
    /**
     * Stores the banner without rebuilding rows, so it appears the next time updateRenderItems
     * runs.
     */
    fun updateAdsHeader(
        state: TagTeamTransfersState,
        adsHeaderModel: AdsHeader?
    ): TagTeamTransfersState = state.copy(
        adsHeaderBannerModel = adsHeaderModel
    )

    /**
     * Raises the page number before the request, so the state holds the page to fetch; for
     * example, page 2 becomes 3.
     */
    fun loadNextNewsPage(state: TagTeamTransfersState): TagTeamTransfersState = state.copy(
        newsState = state.newsState.copy(
            newsPage = state.newsState.newsPage + 1,
            newsError = false,
            newsLoading = true
        )
    ).updateRenderItems()

    fun onNewsPageError(
        error: Throwable,
        state: TagTeamTransfersState
    ): TagTeamTransfersState = state.copy(
        newsState = state.newsState.copy(
            newsError = true,
            newsLoading = false
        )
    ).updateRenderItems()

    /**
     * Appends the new news to what is already loaded, and hasMore from the response decides
     * whether another page may be asked for.
     */
    fun onNewsLoaded(
        data: NewsData,
        state: TagTeamTransfersState
    ): TagTeamTransfersState = state.copy(
        newsState = state.newsState.copy(
            newsLoading = false,
            hasMoreNews = data.hasMore,
            loadedNewsItems = state.newsState.loadedNewsItems + data.news
        )
    ).updateRenderItems()

    /**
     * On an initial failure, the rows become one ErrorItem and are not rebuilt, so that item stays
     * visible; the loading flags are cleared.
     */
    fun onNewsError(
        error: Throwable,
        state: TagTeamTransfersState
    ): TagTeamTransfersState = state.copy(
        newsState = state.newsState.copy(
            newsError = false,
            newsLoading = false
        ),
        renderState = state.renderState.copy(
            screenRenderItems = listOf(ErrorItem())
        ),
        initialError = true,
        transferError = false,
        transferLoading = false
    )

    /**
     * Resets news and transfers to page 1 with empty lists and shows one LoadingRenderItem;
     * hasMoreTransfers, hideTransferBlock and the filters keep their values.
     */
    fun startLoading(state: TagTeamTransfersState): TagTeamTransfersState = state.copy(
        newsState = state.newsState.copy(
            newsPage = 1,
            newsError = false,
            newsLoading = false,
            loadedNewsItems = emptyList()
        ),
        renderState = state.renderState.copy(
            screenRenderItems = listOf(LoadingRenderItem(false))
        ),
        transferPage = 1,
        transferError = false,
        transferLoading = true,
        loadedTransferItems = emptyList()
    )

    /**
     * Only records the sort, and rows are not rebuilt here.
     */
    fun updateSort(
        state: TagTeamTransfersState,
        model: TagTransfersSortUIModel
    ): TagTeamTransfersState = state.copy(sort = model.sort)

    /**
     * Advances the page, for example from 1 to 2, and clears any earlier paging error.
     */
    fun loadNextTransferPage(state: TagTeamTransfersState): TagTeamTransfersState = state.copy(
        transferPage = state.transferPage + 1,
        transferError = false,
        transferLoading = true
    ).updateRenderItems()

    /**
     * Keeps the already loaded transfers and rebuilds rows with the error flag set.
     */
    fun onTransferError(
        error: Throwable,
        state: TagTeamTransfersState
    ): TagTeamTransfersState = state.copy(
        transferError = true,
        transferLoading = false
    ).updateRenderItems()

    /**
     * Appends this page to the earlier transfers and takes hasMore and hideTransferBlock from the
     * response.
     */
    fun onTransfersLoaded(
        data: TransfersData,
        state: TagTeamTransfersState
    ): TagTeamTransfersState = state.copy(
        transferError = false,
        transferLoading = false,
        hasMoreTransfers = data.hasMore,
        loadedTransferItems = state.loadedTransferItems + data.transfers,
        hideTransferBlock = data.hideTransferBlock
    ).updateRenderItems()

    /**
     * Keeps the current year and window if an entry matches both, otherwise takes the first entry,
     * otherwise keeps the state, so year and window always come from one entry. Example: with
     * state 2023 W, the list [2024 X, 2023 W] keeps 2023 W, [2024 X] gives 2024 X, and an empty
     * list keeps 2023 W.
     */
    fun selectWindow(windows: List<TransferWindowModel>, state: TagTeamTransfersState) =
        state.copy(
            year = windows.firstOrNull { it.year == state.year && it.transferWindowType == state.window }?.year
                ?: windows.firstOrNull()?.year
                ?: state.year,
            window = windows.firstOrNull { it.year == state.year && it.transferWindowType == state.window }?.transferWindowType
                ?: windows.firstOrNull()?.transferWindowType
                ?: state.window,
            loadedTransferWindows = windows
        )

    /**
     * Runs on the already-copied state so the mappers see the new values; the transfer mapper gets
     * the whole state, the news mapper only newsState.
     */
    private fun TagTeamTransfersState.updateRenderItems(): TagTeamTransfersState =
        copy(
            renderState = renderState.copy(
                screenRenderItems = renderItemsCombiner.buildItems(
                    adsHeader = adsHeaderBannerModel,
                    transferItems = teamTransfersUIMapper.buildItems(this),
                    newsItems = newsUIMapper.map(newsState)
                )
            )
        )
}
