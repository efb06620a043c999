/*
 * Builds a home and away pair of team summaries from two widget fragments. toMatchPair sends each
 * side through toMatchTeam, which counts roster players and reads the team's age, logo and
 * legionnaires. It relies on CommonMapper for the team type and the display name. A pair is
 * returned only when both sides map.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.match_new.MatchTeamShortInformationModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamsShortInformationModel
import com.valvorix.common.common_models.domain.team.PlayerAge
import com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment

class MatchPairMapper(
    private val commonMapper: CommonMapper
) {
    fun toMatchPair(
        firstShortInformation: TeamShortInformationWidgetFragment?,
        secondShortInformation: TeamShortInformationWidgetFragment?
    ): MatchTeamsShortInformationModel? {
        val home = toMatchTeam(team = firstShortInformation)
        val away = toMatchTeam(team = secondShortInformation)
        // The first fragment is always home and the second away. If either side is null, the whole
        // pair is null rather than half filled.
        return if (home != null && away != null) MatchTeamsShortInformationModel(homeTeamInformation = home, awayTeamInformation = away) else null
    }

    private fun toMatchTeam(team: TeamShortInformationWidgetFragment?): MatchTeamShortInformationModel? {
        return team?.let {
            // Null roster entries, and members with any role other than "player" such as coaches,
            // are not counted.
            val numberOfPlayers = team.roster.count { member ->
                member?.role == "player"
            }
            // Counts a subset of numberOfPlayers: only players whose current national team has the
            // type "default".
            val numberOfNationalTeamPlayers = team.roster.count { member ->
                member?.role == "player" &&
                        member.career?.player?.currentNational?.teamType == "default"
            }
            val id = team.id
            val numberOfLegionnaries = team.legionnaires.size
            val averageAge = PlayerAge(team.rosterAverageAge.years, team.rosterAverageAge.months)
            val type: TeamType = commonMapper.toTeamType(team.type)
            val logo = team.logo.main
            val tag = team.tag?.tagTeamInfoFragment
            // A non-null team.name overrides the tag; otherwise the tag's interface title is used,
            // then its title.
            val name = commonMapper.resolveMatchDetailsName(team = tag, override = team.name)
            MatchTeamShortInformationModel(
                id = id,
                logo = logo,
                name = name,
                teamType = type,
                numberOfPlayers = numberOfPlayers,
                numberOfLegionnaires = numberOfLegionnaries,
                numberOfNationalTeamPlayers = numberOfNationalTeamPlayers,
                playersAverageAge = averageAge
            )
        }
    }

}
