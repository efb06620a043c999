/*
 * Builds a team's tag header from a single query result, with private helpers for the city,
 * captain, manager, stadium, main tournament and recent results. Every field has a fallback, an
 * empty string, zero or an empty person, so a sparse response still yields a complete header. The
 * one exception is the result converter, which throws on any value it does not list.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.valvorix.core.core_network.models.tag_header.LastMatchResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TeamHeaderPerson
import com.valvorix.core.core_network.models.tag_header.TeamHeaderStadium
import com.valvorix.core.core_network.models.tag_header.TeamHeaderTournament
import com.valvorix.core.core_network.type.StatResult

class TagHeaderMapper(
    private val commonMapper: CommonMapper
) {
    /**
     * Every helper reads the same TeamData, and the city from extractName appears twice, once as
     * cityTitle and once in the stadium.
     */
    fun mapTeamHeader(data: GetTagTeamHeaderDataByIdQuery.TeamData): TagHeaderTeamData {
        return TagHeaderTeamData(
            title = data.title.defaultValue ?: "",
            subtitle = data.subtitle?.defaultValue ?: "",
            clubIcon = data.logo?.url?.toString() ?: "",
            countryIcon = data.extra.onTagTeamExtra?.country?.firstOrNull()?.picture?.main ?: "",
            cityTitle = extractName(data),
            teamType = commonMapper.toTeamType(data.statObject?.onStatTeam?.type),
            capitan = mapCaptain(data),
            manager = mapManager(data),
            stadium = mapStadium(data),
            mainTournament = mapMainTournament(data),
            lastMatchesResults = mapResults(data.statObject?.onStatTeam?.lastFive)
        )
    }

    // Drops any parenthesised suffix from the city name.
    private fun extractName(team: GetTagTeamHeaderDataByIdQuery.TeamData) =
        (team.extra.onTagTeamExtra?.city?.defaultValue ?: team.statObject?.onStatTeam?.city)
            ?.split("(")
            ?.firstOrNull()
            .orEmpty()
            .trim()

    private fun mapMainTournament(team: GetTagTeamHeaderDataByIdQuery.TeamData) = TeamHeaderTournament(
        id = team.statObject?.onStatTeam?.homeTournament?.tag?.id ?: "",
        name = team.statObject?.onStatTeam?.homeTournament?.name ?: "",
        tagObjectId = team.statObject?.onStatTeam?.homeTournament?.id ?: "",
    )

    /**
     * A plain let (not ?.let) means a person is always built. Without a captain, all three fields
     * are empty strings.
     */
    private fun mapCaptain(team: GetTagTeamHeaderDataByIdQuery.TeamData) = team.statObject?.onStatTeam?.captain.let {
        TeamHeaderPerson(
            id = it?.tag?.id ?: "",
            name = it?.tag?.title?.defaultValue ?: it?.lastName ?: "",
            tagObjectId = it?.id ?: "",
        )
    }

    // The manager is the first person of the roster the query asks for by occupation.
    private fun mapManager(team: GetTagTeamHeaderDataByIdQuery.TeamData) = team.statObject?.onStatTeam
        ?.roster
        ?.firstOrNull()
        ?.career
        ?.player
        ?.let {
            // The name prefers the tag title and otherwise joins first and last name, trimming the
            // space left when one part is blank.
            TeamHeaderPerson(
                id = it.tag?.id ?: "",
                name = it.tag?.title?.defaultValue ?: "${it.name} ${it.lastName}".trim(),
                tagObjectId = it.id,
            )
        }
        ?: TeamHeaderPerson("", "", "")

    private fun mapStadium(team: GetTagTeamHeaderDataByIdQuery.TeamData) = team.statObject?.onStatTeam?.venue
        .let {
            TeamHeaderStadium(
                tagObjectId = it?.id ?: "",
                id = it?.tag?.id ?: "",
                name = it?.tag?.title?.defaultValue ?: it?.name ?: "",
                city = extractName(team),
                capacity = it?.capacity ?: 0
            )
        }

    /**
     * Entries with a null result or UNKNOWN__ are filtered out before conversion. Order is kept,
     * and a null list gives an empty one.
     */
    private fun mapResults(lastFive: List<GetTagTeamHeaderDataByIdQuery.LastFive?>?) = lastFive
        ?.filter { it?.result != null && it.result != StatResult.UNKNOWN__ }
        ?.map {
            LastMatchResult(
                it?.match?.id ?: "",
                result = it?.result.toMatchResultState()
            )
        }
        .orEmpty()
        .toList()

    /**
     * Only LOSE, WIN and DRAW map. Any other value, including null, throws
     * IllegalArgumentException. mapResults removes null and UNKNOWN__ first.
     */
    private fun StatResult?.toMatchResultState() = when (this) {
        StatResult.LOSE -> MatchResultState.LOSE
        StatResult.WIN -> MatchResultState.WIN
        StatResult.DRAW -> MatchResultState.DRAW
        else -> throw IllegalArgumentException()
    }
}
