/*
 * Builds a player's last-match statistics widget from a MatchStatsInfo, using only its first stat
 * group. MatchPlayerStatsListUIMapper turns that group into player rows and a group header, and
 * PersonMatchStatsMapper adds an optional person header from the match. This class then arranges
 * them between fixed-id spacers, an empty-state item and a show-more button. The mapper keeps no
 * state between calls.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetUIModel

class PlayerLastMatchStatsMapper(
    private val personMatchStatsInfoUIMapper: PersonMatchStatsMapper,
    private val matchPlayerStatsListUIMapper: MatchPlayerStatsListUIMapper,
) {

    /**
     * Returns null when the stats have no groups. Only the first group is shown; any later groups
     * are dropped.
     */
    fun toLastMatchStatsUi(
        playerLastMatchStatsInfoRawData: MatchStatsInfo
    ): PlayerLastMatchStatsWidgetUIModel? {
        val statGroup = playerLastMatchStatsInfoRawData.stats.firstOrNull() ?: return null
        // The group block goes into its own list first so it can be placed after the headers,
        // which go into itemsList in display order.
        val itemsList = mutableListOf<FeedItem>()
        val listGroupItems = mutableListOf<FeedItem>()
        // Mapping the players first lets their count decide both whether the group block exists
        // and which of the two layouts follows.
        val statGroupPlayers =
            matchPlayerStatsListUIMapper.mapStatGroupPlayers(
                statGroup = statGroup
            )

        // The group block (8dp offset, group header, player rows) is built only when the group
        // maps to at least one player row. A group with no rows falls through to the empty state
        // below.
        if (statGroupPlayers.isNotEmpty()) {
            // This offset's id embeds the group's logo, so it changes when a different group is
            // shown.
            listGroupItems.add(
                OffsetItem(
                    id = "player_main_feed_match_stat_group_${statGroup.logo}_item_id",
                    sizeDp = 8,
                )
            )
            listGroupItems.add(
                matchPlayerStatsListUIMapper.mapStatGroupHeader(
                    statGroup
                )
            )
            // Player rows follow the group header in the order the list mapper returns them.
            listGroupItems.addAll(statGroupPlayers)
        }

        // The widget header is added unconditionally, so it is always the first item.
        itemsList.add(
            PlayerLastMatchStatsWidgetHeaderUIModel(id = "player_main_feed_match_stat_header_item_id")
        )
        // The person stats header is optional; it is skipped when mapHeader returns null.
        personMatchStatsInfoUIMapper.mapHeader(
            statistics = playerLastMatchStatsInfoRawData.match,
        )?.let {
            itemsList.add(it)
        }

        // Either the group block behind a 16dp offset, or an 8dp offset plus the empty-state item.
        // The uuids differ, so the list can tell the two layouts apart.
        if (listGroupItems.isNotEmpty()) {
            // This branch runs exactly when the first group mapped to player rows. With three rows
            // and a person header the widget holds nine items: widget header, person header, 16dp
            // offset, 8dp offset, group header, three rows and the button. With no rows it holds
            // five: widget header, person header, 8dp offset, empty item and button.
            itemsList.add(
                OffsetItem(
                    id = "player_main_feed_match_stat_group_first_top_space_item_id",
                    sizeDp = 16,
                )
            )
            itemsList.addAll(listGroupItems)
        } else {
            itemsList.add(
                OffsetItem(
                    id = "player_main_feed_match_stat_group_top_space_item_id",
                    sizeDp = 8,
                )
            )
            itemsList.add(
                MatchPlayerStatsEmptyItem(
                    id = "player_main_feed_match_stat_list_empty_item_id"
                )
            )
        }
        // The show-more button is always added last. Its title falls back to empty when statistics
        // is null.
        itemsList.add(
            PlayerLastMatchStatsWidgetButtonUIModel(
                id = "player_main_feed_match_stat_show_more_item_id",
                matchId = playerLastMatchStatsInfoRawData.match?.id.orEmpty(),
            )
        )

        // The widget's own id is a fixed string, so every widget built here carries the same id.
        return PlayerLastMatchStatsWidgetUIModel(
            id = "player_main_feed_last_match_stats_info_item_id",
            items = itemsList
        )
    }
}
