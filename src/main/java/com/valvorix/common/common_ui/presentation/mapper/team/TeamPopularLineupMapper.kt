/*
 * Turns a team's popular-lineup domain data into at most one UI item that holds the formation name
 * and a placed player for each slot. map returns nothing for null input and converts each position
 * through mapLineupItem. That function builds the main player and the optional second player with
 * mapTeam and resolveTeamName. It drops any slot whose main player lacks an x or y coordinate.
 * When no slot survives, the result is an empty list rather than a lineup with no players.
 */
package com.valvorix.common.common_ui.presentation.mapper.team

import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPlayerModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPositionModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupPositionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamPopularLineupMapper(
    private val resourceManager: ResourceManager,
) {
    fun map(
        model: TeamPopularLineupDataModel?,
        teamId: String = "",
    ): List<TeamPopularLineupUIModel> {
        model ?: return emptyList()
        // Any position that mapLineupItem returns null for, because a main-player coordinate is
        // missing, is left out here.
        val items = model.positions.mapNotNull(::mapLineupItem)
        if (items.isEmpty()) return emptyList()
        // The id embeds teamId, so every call that keeps the default teamId yields the same item
        // id.
        return listOf(
            TeamPopularLineupUIModel(
                id = "team_popular_lineup_${teamId}_item_id",
                formationName = model.formationName,
                positionWithPlayers = items,
            ),
        )
    }

    private fun mapLineupItem(position: TeamPopularLineupPositionModel): TeamPopularLineupPositionUIModel? {
        val mainPlayerUI = mapTeam(position.mainPlayerOnPosition)
        val secondPlayerUI = position.secondPlayerOnPosition?.let(::mapTeam)
        // Only the main player's coordinates place the slot, and the second player's coordinates
        // are never read.
        val x = position.mainPlayerOnPosition.coordinates.first
        val y = position.mainPlayerOnPosition.coordinates.second
        return if (x != null && y != null) {
            TeamPopularLineupPositionUIModel(x, y, mainPlayerUI, secondPlayerUI)
        } else {
            null
        }
    }

    private fun mapTeam(player: TeamPopularLineupPlayerModel): TeamPopularLineupPlayerUIModel =
        TeamPopularLineupPlayerUIModel(
            id = player.id,
            tagId = player.tagId,
            name = resolveTeamName(player),
            playerNumber = player.jerseyNumber,
        )

    private fun resolveTeamName(player: TeamPopularLineupPlayerModel): String {
        // The name falls back in order: the stat full name, then the tag full name, then the
        // default label. An empty string at each step moves on to the next source.
        return player.nameFromStat.fullName.ifEmpty { player.nameFromTag.fullName }
            .ifEmpty { resourceManager.getString(R.string.label_team_without_name_default) }
    }
}
