/*
 * Builds lookup tables from a tournament's seasons: participant models keyed by team id, and the
 * list of team ids for each numeric year, kept in the order the seasons arrive.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.tournaments.participants.TournamentParticipantModel
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

class TournamentMapper {

    fun mapTournament(tournament: GetTournamentParticipantsQuery.TournamentStatTournament): TournamentParticipantsData {
        val teams = HashMap<String, TournamentParticipantModel>()
        val seasons = LinkedHashMap<Int, List<String>>()

        tournament.seasons?.forEach { season ->
            val yearTeamIds = season?.participants
                ?.map { participant ->
                    val id = participant.id
                    // A team that appears in several seasons is stored once, and the name from the
                    // last season processed wins.
                    teams[id] = TournamentParticipantModel(
                        id = id,
                        name = participant.tag?.title?.defaultValue.orEmpty()
                    )
                    id
                } ?: emptyList()
            // A season whose year is null or not an integer still adds its teams to teamsById but
            // gets no year entry. A repeated year keeps the later list.
            season?.year?.toIntOrNull()?.let { year ->
                seasons[year] = yearTeamIds
            }
        }

        return TournamentParticipantsData(
            teamsById = teams,
            teamIdsByYear = seasons
        )
    }
}
