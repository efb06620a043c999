/*
 * Builds the list of teammates shown for a player from a team's lineup in one sample match of its
 * home tournament. mapTeamPlayers finds that match and picks the home or away lineup whose team id
 * equals teamId. It keeps the starters other than the given player and coaches, and turns each one
 * into PlayerWithKeyStat via mapPlayer. mapPlayer combines season key stats from
 * PlayerSeasonMapper, positions from PlayerPositionMapper and person types from CommonMapper, with
 * fallbacks for flag, icon and name.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.common.common_models.domain.player.PlayerPosition
import com.valvorix.common.common_models.domain.player.PlayerPositionsData
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.fragment.PlayerPositionFragment
import com.valvorix.core.core_network.fragment.TagPlayerRecommendationInfoFragment
import com.valvorix.core.core_network.fragment.PictureField
import com.valvorix.core.core_network.fragment.TeammatesDataFragment

class TeamPlayersMapper(
    private val keyStatisticsMapper: PlayerSeasonMapper,
    private val commonMapper: CommonMapper,
    private val playerPositionsMapper: PlayerPositionMapper,
) {

    /**
     * Orders positions ascending by timesPlayed, so the least-played position comes first.
     */
    private class PlayerOrderComparator : Comparator<PlayerPosition> {
        override fun compare(first: PlayerPosition, second: PlayerPosition) =
            compareValues(first.timesPlayed, second.timesPlayed)
    }

    // Flag of the first nationality, falling back to the first citizenship
    private fun resolvePlayerName(
        nationalities: List<TagPlayerRecommendationInfoFragment.Nationality?>?,
        citizenships: List<PictureField.Item?>?,
    ): String {
        var name = nationalities?.firstOrNull()?.picture?.main ?: ""
        if (name.isEmpty()) {
            name = citizenships?.firstOrNull()?.picture?.main ?: ""
        }
        return name
    }

    /**
     * Keeps a lineup entry only if it is in the starting lineup, its id differs from playerId and
     * its person type is not COACH. An entry without player info has a null id, which never equals
     * the playerId string.
     */
    private fun isOtherNonCoach(
        typenamed: TeammatesDataFragment,
        playerId: String,
    ) = typenamed.lineupStarting && typenamed.playerInfo?.tagPlayerRecommendationInfoFragment?.id != playerId && getPersonType(
        typenamed
    ) != FootballPersonType.COACH

    /**
     * A missing type is passed to toFootballPersonType as an empty string.
     */
    private fun getPersonType(typenamed: TeammatesDataFragment): FootballPersonType? =
        typenamed.playerInfo?.tagPlayerRecommendationInfoFragment?.type.let {
            commonMapper.toFootballPersonType(
                it ?: ""
            )
        }

    private fun mapPlayer(
        playerKeyStatistic: PlayerKeyStatistic,
        playerInfo: TagPlayerRecommendationInfoFragment?,
        positionFragment: PlayerPositionFragment?,
    ): PlayerWithKeyStat {
        // Both lists are cut to two entries, but resolvePlayerName reads only the first entry of
        // each.
        val nationalities = playerInfo?.nationality?.take(2)
        val citizenships = playerInfo?.tag?.extra?.onTagPersonExtra?.citizenship?.take(2)
        val id = playerInfo?.id ?: ""
        val tagId = playerInfo?.tag?.id ?: ""
        val icon = playerInfo?.tag?.logo?.url.toStringOrEmpty()
        val countryIcon = resolvePlayerName(nationalities, citizenships)
        val teamIcon = playerInfo?.currentClub?.logo?.main ?: ""
        // The tag's default title wins over the raw name; with neither present, the name is empty.
        val name = playerInfo?.tag?.title?.defaultValue ?: playerInfo?.name ?: ""
        // The sorted positions all go into a single PlayerPositionsData tagged with the player's
        // own person type.
        val playersPositions =
            playerPositionsMapper.toPlayerPositions(positionFragment).sortedWith(PlayerOrderComparator()).toList()
        return PlayerWithKeyStat(
            id = id,
            tagId = tagId,
            icon = icon,
            countryIcon = countryIcon,
            teamIcon = teamIcon,
            name = name,
            playersPositions = listOf(PlayerPositionsData(commonMapper.toFootballPersonType(playerInfo?.type ?: ""), playersPositions)),
            keyStatisticModel = playerKeyStatistic
        )
    }

    fun mapTeamPlayers(
        teamSeason: String,
        teamId: String,
        homeTournament: GetTeammatesQuery.HomeTournament,
        playerId: String,
    ): List<PlayerWithKeyStat> {
        // Takes the first season whose match list is non-empty and the first match in that list;
        // if no season has matches, this is null and the result is an empty list.
        val matches =
            homeTournament.seasons?.firstOrNull { it?.pageListMatches?.list?.isNotEmpty() == true }?.pageListMatches?.list?.firstOrNull()
        // The away team is checked first, so it wins if both ids equal teamId. A teamId matching
        // neither side gives an empty list, and so does a null lineup, through the trailing elvis.
        return when (teamId) {
            // Null lineup slots and slots without a teammates fragment are skipped before
            // filtering.
            matches?.away?.team?.id -> matches?.away?.lineup?.mapNotNull { r -> r?.teammatesDataFragment }
                ?.filter { isOtherNonCoach(typenamed = it, playerId = playerId) }
                ?.map { teammate ->
                    val stats = keyStatisticsMapper.mapSeasonStats(
                        teammate.keyStat?.playerKeyStatisticFragment, teamSeason
                    )
                    mapPlayer(stats, teammate.playerInfo?.tagPlayerRecommendationInfoFragment, teammate.playerPosition?.playerPositionFragment)
                }

            matches?.home?.team?.id -> matches?.home?.lineup?.mapNotNull { r -> r?.teammatesDataFragment }
                ?.filter { isOtherNonCoach(typenamed = it, playerId = playerId) }
                ?.map { teammate ->
                    val stats = keyStatisticsMapper.mapSeasonStats(
                        teammate.keyStat?.playerKeyStatisticFragment, teamSeason
                    )
                    mapPlayer(stats, teammate.playerInfo?.tagPlayerRecommendationInfoFragment, teammate.playerPosition?.playerPositionFragment)
                }

            else -> emptyList()
        } ?: emptyList()
    }
}
