/*
 * Builds a team's most popular lineup model from TeamMostPopularLineupFragment. mapLineup calls
 * mapLineups, which turns each lineup slot into a position, and mapLineups calls mapLineupEntry
 * for single players, dropping those without player info or coordinates. Within each slot, players
 * are ordered by appearances, most first, so the top two become the main and second player on that
 * position. Empty results become null rather than empty lists.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchPair
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPlayerModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPositionModel
import com.valvorix.core.core_network.fragment.TeamMostPopularLineupFragment
import com.valvorix.core.core_network.fragment.VerticalFragments

class LineupMapper(
    private val commonMapper: CommonMapper
) {
    /**
     * Null coordinates give null here, which makes mapLineupEntry discard the player.
     */
    private fun mapCoordinates(coordinates: TeamMostPopularLineupFragment.Coordinates?): MatchPair? =
        coordinates?.let { MatchPair(it.vertical.x, it.vertical.y) }

    /**
     * A player is kept only if both player info and coordinates are present; a missing tag id or
     * jersey number becomes an empty string, and the tag-based name comes from
     * commonMapper.toLineUp.
     */
    private fun mapLineupEntry(player: VerticalFragments.LineupPlayer): TeamPopularLineupPlayerModel? =
        player.player?.let { info ->
            mapCoordinates(player.coordinates)?.let { coordinates ->
                val playerTagName = info.tag?.tagPersonInfoFragment
                TeamPopularLineupPlayerModel(
                    id = info.id,
                    tagId = info.tag?.id.orEmpty(),
                    nameFromStat = PersonNameDataModel(
                        firstName = info.firstName,
                        secondName = info.lastName,
                        fullName = info.name
                    ),
                    nameFromTag = commonMapper.toLineUp(playerTagName),
                    appearances = player.appearances,
                    coordinates = coordinates,
                    jerseyNumber = player.jerseyNumber?.toString().orEmpty()
                )
            }
        }

    /**
     * Each lineup slot yields at most one position, and slots where no player survives mapping are
     * skipped, so the output can be shorter than the input; if no position is produced at all the
     * result is null.
     */
    private fun mapLineups(lineups: List<TeamMostPopularLineupFragment.Lineup>): List<TeamPopularLineupPositionModel>? =
        mutableListOf<TeamPopularLineupPositionModel>().apply {
            // Example: players with 12, 30 and 5 appearances sort to 30, 12, 5, giving 30 as main
            // and 12 as second; a slot with a single player gets a null second player.
            lineups.forEach { lineup ->
                lineup.players
                    .mapNotNull { mapLineupEntry(it) }
                    .sortedWith(LineupEntryComparator())
                    .takeIf { it.isNotEmpty() }
                    ?.let { list ->
                        add(
                            TeamPopularLineupPositionModel(
                                formationName = "",
                                mainPlayerOnPosition = list.first(),
                                secondPlayerOnPosition = list.getOrNull(1)
                            )
                        )
                    }
            }
        }.takeIf { it.isNotEmpty() }

    /**
     * Returns null when the fragment or its lineup list is null, or when mapLineups finds no
     * usable position; the formation name comes from the fragment, while each position's
     * formationName is left empty.
     */
    fun mapLineup(
        lineupFragment: TeamMostPopularLineupFragment?,
        teamSeasonName: String?
    ): TeamPopularLineupDataModel? { return mapLineups(lineupFragment?.lineup ?: return null)?.let { list ->
            TeamPopularLineupDataModel(
                teamSeasonName = teamSeasonName,
                formationName = lineupFragment.formation,
                positions = list
            )
        } }

    /**
     * Sorts in descending order of appearances because the arguments to compareValues are swapped.
     */
    private class LineupEntryComparator : Comparator<TeamPopularLineupPlayerModel> {
        override fun compare(o1: TeamPopularLineupPlayerModel, o2: TeamPopularLineupPlayerModel) =
            compareValues(o2.appearances, o1.appearances)
    }
}
