/*
 * Converts one player stat group into table rows: a header row carrying the group logo, and one
 * row per stat. The border types TOP, MIDDLE and BOTTOM let the view draw each group as one framed
 * table.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.player.PlayerMatchStatGroup
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

class MatchPlayerStatsListUIMapper {

    /**
     * The header id is derived from the group logo, so two groups with the same logo produce equal
     * header ids.
     */
    fun mapStatGroupHeader(statGroup: PlayerMatchStatGroup) =
        MatchPlayerStatGroupHeaderUIModel(
            id = "match_player_stat_group_item_id ${statGroup.logo}",
            logo = statGroup.logo,
            borderDrawItemType = BorderDrawItemType.TOP,
        )

    /**
     * Each row id combines the stat name and the group logo. The last stat gets BOTTOM to close
     * the frame and the rest get MIDDLE. A group with no stats returns an empty list.
     */
    fun mapStatGroupPlayers(statGroup: PlayerMatchStatGroup) =
        statGroup.stats.mapIndexed { index, statItem ->
            with(statItem) {
                MatchPlayerStatGroupItemUIModel(
                    id = "match_player_stat_${statItem.name}_${statGroup.logo}_item_id",
                    name = statItem.name,
                    value = statItem.value,
                    borderDrawItemType = if (index == statGroup.stats.lastIndex) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE,
                )
            }
        }
}
