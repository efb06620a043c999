/*
 * Builds the squad screen's feed rows from the state by handing it to one of three mappers, chosen
 * by the selected button. The chosen mapper gets the whole state plus its button and team type,
 * and its result is wrapped as `SquadLineUpItems`.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpItems
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState

class SquadScreenStateMapper(
    private val squadLineUpUIMapper: SquadLineUpUIMapper,
    private val squadStatisticsUIMapper: SquadStatsMapper,
    private val squadBestPlayersUIMapper: SquadTagsUIMapper,
) {

    fun map(newState: SquadLineUpState): SquadLineUpItems {
        // The `when` is an expression with no else branch, so it must cover every
        // `SquadButtonType` value; a new value needs a branch here.
        val newItems = when (newState.selectedButton) {
            SquadButtonType.LINE_UP -> {
                squadLineUpUIMapper.buildSquadItems(
                    state = newState,
                    selectedButton = newState.selectedButton,
                    teamType = newState.teamType,
                )
            }
            SquadButtonType.STATISTICS -> {
                squadStatisticsUIMapper.buildScreenModels(
                    state = newState,
                    selectedButton = newState.selectedButton,
                    teamType = newState.teamType,
                )
            }
            SquadButtonType.BEST -> {
                squadBestPlayersUIMapper.buildTags(
                    state = newState,
                    selectedButton = newState.selectedButton,
                    teamType = newState.teamType,
                )
            }
        }
        // Because of type erasure, this cast checks only that the result is a List, not its
        // elements. Every mapper must therefore return only `FeedItem` rows.
        return SquadLineUpItems(items = newItems as List<FeedItem>)
    }
}
