/*
 * Builds the render list for one player's match statistics screen. The player is located in the
 * home lineup and then in the away lineup, and is kept together with their team. A header row
 * comes first. Each non-empty stat group then adds a small spacer followed by the rows that
 * MatchPlayerStatsListUIMapper produces. When no group has rows, a spacer and an empty-state item
 * follow the header instead.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchEventsModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadLineUpPlayerModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatHeaderItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchPlayerStatsUIMapper(
    private val resourceManager: ResourceManager,
    private val personNameUIMapper: PersonNameUIMapper,
    private val matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
    private val matchPlayerStatsListUIMapper: MatchPlayerStatsListUIMapper,
) {

    fun createPlayerMatchStats(
        data: MatchEventsModel?,
        playerId: String,
    ): MatchPlayerStatsRenderItems {
        // The home team is searched first. If its lineup is null or lacks the tag id, the
        // expression yields null and the elvis falls through to the away team. If the data is null
        // or neither team contains the player, an empty MatchPlayerStatsRenderItems is returned
        // and no header is built.
        val playerInfo = data?.homeTeam?.let {
            it.lineUp?.find { it.tagId == playerId }?.to(it)
        } ?: data?.awayTeam?.let {
            it.lineUp?.find { it.tagId == playerId }?.to(it)
        } ?: return MatchPlayerStatsRenderItems()
        val items = mutableListOf<Any>()
        val statGroups = mutableListOf<Any>()
        // The pair holds the player first and their team second. The team's logo is shown in the
        // header.
        items.add(createPlayerHeader(player = playerInfo.first, teamLogo = playerInfo.second.logo))
        // Groups are collected separately so the code can decide afterwards between the stats
        // layout and the empty state. Groups whose stats are empty add nothing, not even a spacer.
        playerInfo.first.matchStats?.forEach { matchStats ->
            val players = matchPlayerStatsListUIMapper.mapStatGroupPlayers(statGroup = matchStats)
            if (players.isNotEmpty()) {
                statGroups.add(
                    OffsetItem(
                        id = "player_stat_group_${matchStats.logo}_item_id",
                        sizeDp = SPACE_SIZE,
                    ),
                )
                statGroups.add(matchPlayerStatsListUIMapper.mapStatGroupHeader(statGroup = matchStats))
                statGroups.addAll(players)
            }
        }
        // With at least one group, a 16 dp gap separates the header from the groups, and each
        // group carries its own 8 dp spacer. With none, an 8 dp gap and the empty placeholder are
        // added instead.
        if (statGroups.isNotEmpty()) {
            items.add(OffsetItem(id = "player_match_stat_empty_item_id", sizeDp = OFFSET_SIZE))
            items.addAll(statGroups)
        } else {
            items.add(OffsetItem(id = "player_match_stat_group_top_space_item_id", sizeDp = SPACE_SIZE))
            items.add(MatchPlayerStatsEmptyItem(id = "player_match_stat_list_empty_item_id"))
        }
        return MatchPlayerStatsRenderItems(list = items)
    }

    /**
     * Fills the header from the lineup entry. PersonNameUIMapper picks the name from the stat name
     * and the tag name. Nationality flag and country come from the first nationality only, with
     * empty text when there is none. Age is the years since dateOfBirth, inserted into a resource
     * string.
     */
    private fun createPlayerHeader(
        player: MatchSquadLineUpPlayerModel,
        teamLogo: String,
    ) = MatchPlayerStatHeaderItemUIModel(
        id = "match_player_stat_header_${player.tagId}_item_id",
        tagId = player.tagId,
        name = personNameUIMapper.resolveName(
            nameFromStat = player.nameFromStat,
            nameFromTag = player.nameFromTag,
        ),
        playerImage = player.image,
        teamLogo = teamLogo,
        jerseyNumber = player.playerNumber.orEmpty(),
        position = matchSquadCommonUIMapper.getPositionTitle(position = player.playersPosition),
        nationalityFlag = player.nationalities.firstOrNull()?.countryFlag.orEmpty(),
        nationalityCountryName = player.nationalities.firstOrNull()?.countryName.orEmpty(),
        age = resourceManager.getString(
            R.string.l,
            DateTimeUIUtils.instance.getAgeInYears(
                time = player.dateOfBirth,
            ),
        ),
    )

    /**
     * SPACE_SIZE spaces out stat groups and the empty state. OFFSET_SIZE is the larger gap between
     * the header and the first group.
     */
    companion object {
        private const val SPACE_SIZE = 8
        private const val OFFSET_SIZE = 16
    }
}
