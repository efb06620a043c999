/*
 * Assembles the team information model from the widget fragment and the club recommendation list,
 * returning null only when the widget fragment is null. Current tournaments, recommendations and
 * trophies are mapped into domain models. Player counts are derived from the roster, and
 * everything is combined with the team type from commonMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.team.PlayerAge
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamInformationTournamentModel
import com.valvorix.core.core_network.fragment.RecommendationListClubsFragment
import com.valvorix.core.core_network.fragment.TeamInformationWidgetFragment

class TeamInfoMapper(
    private val commonMapper: CommonMapper
) {

    fun mapTeam(
        teamInfo: TeamInformationWidgetFragment?,
        recommendations: RecommendationListClubsFragment?
    ): TeamInformationDataModel? = teamInfo?.let { info ->
        val activeTournaments: List<TeamInformationTournamentModel>? = info.currentTournaments?.mapNotNull {
            it?.let { dt ->
                TeamInformationTournamentModel(
                    id = dt.tag?.id.orEmpty(),
                    url = dt.url.orEmpty(),
                    name = dt.name
                )
            }
        }

        // Null when the fragment or its club list is null; clubs without a stat object are
        // skipped, and a missing team url or name becomes an empty string.
        val recommendation: List<TeamInformationRecommendationModel>? = recommendations?.clubs?.mapNotNull { n ->
            n.statObject?.let { statObject ->
                TeamInformationRecommendationModel(
                    id = n.id,
                    url = statObject.onStatTeam?.url.orEmpty(),
                    name = statObject.onStatTeam?.name.orEmpty()
                )
            }
        }

        // Trophies are grouped by Tournament equality and counted, so two trophies of the same
        // tournament give one pair with count 2; competitionFormat is always UNKNOWN here, so it
        // never separates groups.
        val trophies: List<Pair<Tournament, Int>> = info.trophies.mapNotNull { d ->
            d.tournament?.let { dd ->
                Tournament(
                    id = dd.tag?.id.orEmpty(),
                    name = dd.name,
                    competitionFormat = TournamentCompetitionFormat.UNKNOWN
                )
            }
        }.groupingBy { it }.eachCount().toList()

        // Only roster entries with role "player" count; null entries and other roles are excluded.
        val numberOfPlayers = info.roster.count { it?.role == "player" }
        // The subset of those players whose current national team has type "default".
        val numberOfNationalTeamPlayers = info.roster.count {
            it?.role == "player" &&
                    it.career?.player?.currentNational?.teamType == "default"
        }

        TeamInformationDataModel(
            id = info.id,
            teamType = commonMapper.toTeamType(info.type),
            numberOfPlayers = numberOfPlayers,
            numberOfLegionnaires = info.legionnaires.size,
            numberOfNationalTeamPlayers = numberOfNationalTeamPlayers,
            foundedYear = info.founded,
            playersAverageAge = PlayerAge(
                info.rosterAverageAge.years,
                info.rosterAverageAge.months
            ),
            trophies = trophies,
            currentTournaments = activeTournaments,
            recommendations = recommendation
        )
    }
}
