/*
 * Turns career screen events into new CareerState values: loading, error placeholder, loaded data,
 * trophy filter changes and item expansion. Every transition that shows real content rebuilds the
 * render list through one shared path that runs five UI mappers over the state and hands their
 * output to RenderItemsCombiner. Loading and placeholder states replace the list with a single
 * marker row and leave dataState untouched. As a result, a later filter or expansion rebuild
 * renders whatever data was stored before.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.extensions.toggle
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.features.tags.feature_tag_career.domain.models.CareerData
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.InjuriesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayHistoryUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PositionsUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TransferHistoryListUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TrophiesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.CareerLoaderItem
import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.common.common_models.domain.player.PlayerPositionsData

class CareerStateReducer(
    private val playHistoryUIMapper: PlayHistoryUIMapper,
    private val transferHistoryListUIMapper: TransferHistoryListUIMapper,
    private val playerPositionsUIMapper: PositionsUIMapper,
    private val playerInjuriesUIMapper: InjuriesUIMapper,
    private val trophiesUIMapper: TrophiesUIMapper,
    private val renderItemsCombiner: RenderItemsCombiner,
) {
    /**
     * The expanded-id collection is shared by reference between the input state and its copies.
     * The caller's state therefore sees the change too, and the rebuild below picks it up through
     * state.
     */
    fun removeItem(state: CareerState, itemId: String): CareerState {
        // Mutates the expanded item ids in place before the items are rebuilt.
        state.content.expandedItemIds.toggle(itemId)
        return state.copy(content = state.content.copy(items = buildRenderItems(state)))
    }

    /**
     * Replaces every row with one ErrorItem and clears loading. dataState and isRefreshing are not
     * changed.
     */
    fun showPlaceholder(state: CareerState): CareerState = state.copy(
        content = state.content.copy(
            items = listOf(ErrorItem()),
            isLoading = false,
            isPlaceholderVisible = true,
        )
    )

    /**
     * This is the counterpart of showPlaceholder: one shared loader row, loading on and
     * placeholder off. isRefreshing is left unchanged here.
     */
    fun showLoadingState(state: CareerState): CareerState = state.copy(
        content = state.content.copy(
            items = listOf(CareerLoaderItem.instance),
            isLoading = true,
            isPlaceholderVisible = false,
        )
    )

    fun applyLoadedData(
        state: CareerState,
        data: CareerData,
        positionsData: PlayerPositionsData,
        injuries: List<PlayerInjury>,
    ): CareerState {
        // The data must be stored first, because the mappers read dataState. Building items from
        // the incoming state would render the previous data.
        val updatedState = state.copy(
            dataState = state.dataState.withLoadedData(
                position = data.position,
                personType = positionsData.personType,
                positions = positionsData.positions,
                clubCareers = data.careerPeriodsClub,
                nationalTeamCareers = data.careerPeriodsNational,
                coachCareers = data.careerPeriodsCoach,
                injuries = injuries,
                feedItem = data.playerInfo,
            ),
        )
        // This is the only transition that clears isRefreshing. It also drops any loader or
        // placeholder row by replacing the items wholesale.
        return updatedState.copy(
            content = updatedState.content.copy(
                isRefreshing = false,
                items = buildRenderItems(updatedState),
                isLoading = false,
                isPlaceholderVisible = false,
            )
        )
    }

    fun applyFilter(state: CareerState, filter: ButtonCategory): CareerState {
        // The filter is stored before the rebuild so that the trophies mapper sees the new value.
        // Rebuilding from state instead of updated would keep the old trophies.
        val updated = state.copy(content = state.content.copy(filter = trophiesUIMapper.toTrophiesFilter(filter)))
        return updated.copy(content = updated.content.copy(items = buildRenderItems(updated)))
    }

    /**
     * Most mappers take the whole state. Injuries are mapped from dataState.injuries alone, and
     * feedItem is passed through unchanged. Named arguments let this order differ from the
     * combiner's parameter order.
     */
    private fun buildRenderItems(state: CareerState): List<Any> = renderItemsCombiner.combineRenderItems(
        playHistoryItems = playHistoryUIMapper.getPlayHistoryItems(state),
        transferHistoryItems = transferHistoryListUIMapper.getTransferHistoryItems(state),
        positionsItems = playerPositionsUIMapper.buildPositionsItems(state),
        trophiesItems = trophiesUIMapper.buildTrophiesItems(state),
        injuriesItems = playerInjuriesUIMapper.mapInjuries(state.dataState.injuries),
        feedItem = state.dataState.feedItem,
    )
}
