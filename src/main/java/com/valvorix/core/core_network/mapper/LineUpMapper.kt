/*
 * Turns team line-up, squad-statistics and loan-player query results into line-up domain models.
 * The public mapLineUps, mapSquad and mapTeam skip null entries and hand each player to a private
 * mapper. Each of those mappers resolves id, image, names, nationalities, injury and position the
 * same way, through CommonMapper and CountryMapper. Entries without a player or career are dropped
 * instead of failing the whole list. Squads and line-ups are collected into sets, so entries that
 * compare equal collapse into one.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.line_up.LineUpPersonDataModel
import com.valvorix.common.common_models.domain.line_up.LineUpTeam
import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.line_up.PersonStatsDataModel
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.common.common_models.domain.line_up.StatisticPersonDataModel
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.valvorix.core.core_network.fragment.PlayerStatFragment

class LineUpMapper(
    private val commonMapper: CommonMapper,
    private val countryMapper: CountryMapper,
) {
    /**
     * A null response gives null, while null items and loan entries without a player are skipped,
     * so the result can be shorter than the input.
     */
    fun mapLineUps(response: List<GetTeamLineUpLoanPlayersQuery.LoanPlayer?>?): List<LoanPlayerDataModel>? =
        response?.mapNotNull { player ->
            player?.let(::mapLineUpPlayer)
        }

    fun mapSquad(response: GetTeamSquadStatisticsQuery.StatTeam?): LineUpTeam? {
        // A missing team or a missing roster yields null rather than a team with an empty roster.
        if (response == null || response.roster == null) return null
        return LineUpTeam(
            roster = response.roster
                .mapNotNull { it?.let(::mapReservePlayer) }
                .toSet(),
            teamType = commonMapper.toTeamType(response.type),
        )
    }

    private fun mapLineUpPlayer(player: GetTeamLineUpLoanPlayersQuery.LoanPlayer): LoanPlayerDataModel? {
        val loanPlayer = player.player ?: return null
        // Only the first injury flagged active is looked at, so isInjured is true exactly when at
        // least one active injury exists.
        val injury = loanPlayer.injuries.firstOrNull { it?.active == true }
        val isInjured = injury?.active ?: false
        val lineUp = commonMapper.toLineUp(loanPlayer.tag?.tagPersonInfoFragment)
        val normalizedName = PersonNameDataModel(loanPlayer.firstName, loanPlayer.lastName, loanPlayer.name)

        // Jersey number and years in team come from the first career whose team maps to
        // TeamType.CLUB; with no such career the jersey number becomes an empty string and
        // yearsInTeam null.
        val career = loanPlayer.careers?.firstOrNull {
            commonMapper.toTeamType(it?.team?.type) == TeamType.CLUB
        }

        // A player without a tag or person info gets an empty string as tag id.
        val id = loanPlayer.tag?.tagPersonInfoFragment?.id ?: ""
        val nationalities = loanPlayer.nationality?.mapNotNull { nationality ->
            countryMapper.mapCountry(nationality?.countryFragment)
        }
        val position = commonMapper.toPlayersPosition(loanPlayer.lastFieldPosition)
        // The image falls back in order: the tag logo URL, then the stat player's main picture,
        // then an empty string.
        val logoUrl = loanPlayer.tag?.tagPersonInfoFragment?.logo?.url?.toString()
            ?: loanPlayer.tag?.tagPersonInfoFragment?.statObject?.onStatPlayer?.picture?.main
            ?: ""

        return LoanPlayerDataModel(
            tagId = id,
            image = logoUrl,
            nameFromTag = lineUp,
            nameFromStat = normalizedName,
            nationalities = nationalities,
            injured = isInjured,
            jerseyNumber = career?.jerseyNumber ?: "",
            trophies = loanPlayer.trophiesCount,
            height = loanPlayer.height,
            weight = loanPlayer.weight,
            dateOfBirth = loanPlayer.dateOfBirth,
            positionName = loanPlayer.fieldPositionName ?: "",
            position = position,
            yearsInTeam = career?.yearsInTeam,
        )
    }

    /**
     * Returns null when the roster entry has no career or the career has no player, which makes
     * mapSquad drop it. Unlike loan players, jersey number and season flags come straight from
     * this entry's career, and season statistics are attached through mapStatistics.
     */
    private fun mapReservePlayer(reserve: GetTeamSquadStatisticsQuery.Roster): StatisticPersonDataModel? {
        val career = reserve.career ?: return null
        val player = career.player ?: return null
        val injury = player.injuries.firstOrNull { it?.active == true }
        val isInjured = injury?.active ?: false
        val lineUp = commonMapper.toLineUp(player.tag?.tagPersonInfoFragment)
        val normalizedName = PersonNameDataModel(player.firstName, player.lastName, player.name)
        // The club name is resolved by CommonMapper from the current club's tag info, with the
        // club's own name passed as the override.
        val displayName = commonMapper.resolveMatchDetailsName(
            team = player.currentClub?.tag?.tagTeamInfoFragment,
            override = player.currentClub?.name,
        )
        val stats = mapStatistics(player.playerStatFragment)
        val playerId = player.tag?.tagPersonInfoFragment?.id ?: ""
        val nationalities = player.nationality?.mapNotNull { nationality ->
            countryMapper.mapCountry(nationality?.countryFragment)
        }
        val position = commonMapper.toPlayersPosition(player.lastFieldPosition)

        val logoUrl = player.tag?.tagPersonInfoFragment?.logo?.url?.toString()
            ?: player.tag?.tagPersonInfoFragment?.statObject?.onStatPlayer?.picture?.main
            ?: ""

        return StatisticPersonDataModel(
            tagId = playerId,
            image = logoUrl,
            nameFromTag = lineUp,
            nameFromStat = normalizedName,
            nationalities = nationalities,
            injured = isInjured,
            jerseyNumber = career.jerseyNumber,
            isNewThisSeason = career.isNewThisSeason,
            hasLeftThisSeason = career.hasLeftThisSeason,
            statData = stats,
            position = position,
            role = reserve.role,
            clubName = displayName,
            teamLoanedFromId = career.teamLoanOut?.id,
        )
    }

    /**
     * Mirrors mapReservePlayer for GetTeamLineUpQuery rosters but takes a nullable entry so
     * mapTeam can pass it directly to mapNotNull. It adds trophies, height, weight, birth date and
     * the career's isNew flag, and attaches no statistics.
     */
    private fun mapPlayerEntry(player: GetTeamLineUpQuery.Roster?): LineUpPersonDataModel? {
        val career = player?.career ?: return null
        val playerInfo = career.player ?: return null
        val injury = playerInfo.injuries.firstOrNull { it?.active == true }
        val isInjured = injury?.active ?: false
        val lineUp = commonMapper.toLineUp(playerInfo.tag?.tagPersonInfoFragment)
        val normalizedName = PersonNameDataModel(playerInfo.firstName, playerInfo.lastName, playerInfo.name)

        return LineUpPersonDataModel(
            tagId = playerInfo.tag?.tagPersonInfoFragment?.id ?: "",
            image = playerInfo.tag?.tagPersonInfoFragment?.logo?.url?.toString()
                ?: playerInfo.tag?.tagPersonInfoFragment?.statObject?.onStatPlayer?.picture?.main
                ?: "",
            nameFromTag = lineUp,
            nameFromStat = normalizedName,
            nationalities = mapCountries(playerInfo.nationality),
            injured = isInjured,
            jerseyNumber = career.jerseyNumber,
            trophies = playerInfo.trophiesCount,
            isNewActiveSeason = career.isNew,
            isNewThisSeason = career.isNewThisSeason,
            hasLeftThisSeason = career.hasLeftThisSeason,
            height = playerInfo.height,
            weight = playerInfo.weight,
            position = commonMapper.toPlayersPosition(playerInfo.lastFieldPosition),
            dateOfBirth = playerInfo.dateOfBirth,
            role = player.role,
            clubName = displayName(playerInfo.currentClub),
            positionName = playerInfo.fieldPositionName ?: "",
            yearsInTeam = career.yearsInTeam,
            teamLoanedFromId = career.teamLoanOut?.id,
        )
    }

    /**
     * Only the first stat entry is used, so a null fragment or an empty stat list leaves the
     * person without statistics.
     */
    private fun mapStatistics(statistics: PlayerStatFragment?): PersonStatsDataModel? {
        val playerStats = statistics?.stat?.firstOrNull() ?: return null
        return PersonStatsDataModel(
            matchesPlayed = playerStats.matchesPlayed,
            matchesSubstitutedIn = playerStats.substitutedIn,
            goalsScored = playerStats.goalsScored,
            goalsConceded = playerStats.goalsConceded,
            cleanSheet = playerStats.cleanSheet,
            assists = playerStats.assists,
            saves = playerStats.saves,
            createdMoments = playerStats.totalAttAssists,
            duelsWonPercentage = playerStats.percentageDuelsWon,
            redCards = playerStats.redCards,
            yellowCards = playerStats.yellowCards,
        )
    }

    /**
     * A null team gives null, and the captain tag id falls back to an empty string when the
     * captain or its tag is missing.
     */
    fun mapTeam(team: GetTeamLineUpQuery.Stat_team?): SquadLineUpDataModel? {
        if (team == null) return null
        return SquadLineUpDataModel(
            lineUp = team.roster.mapNotNull(::mapPlayerEntry).toSet(),
            teamType = commonMapper.toTeamType(team.type),
            captainTagId = team.captain?.tag?.id ?: "",
        )
    }

    /**
     * A null list stays null, and nationalities the country mapper cannot map are dropped.
     */
    private fun mapCountries(nationalities: List<GetTeamLineUpQuery.Nationality?>?): List<Country>? =
        nationalities?.mapNotNull { countryMapper.mapCountry(it?.countryFragment) }

    /**
     * Resolves the current club's display name the same way mapReservePlayer does inline.
     */
    private fun displayName(currentClub: GetTeamLineUpQuery.CurrentClub?): String =
        commonMapper.resolveMatchDetailsName(
            team = currentClub?.tag?.tagTeamInfoFragment,
            override = currentClub?.name,
        )
}
