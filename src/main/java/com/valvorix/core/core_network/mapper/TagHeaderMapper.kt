package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.valvorix.core.core_network.models.tag_header.TagHeaderClub
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TeamHeaderCity
import com.valvorix.core.core_network.models.tag_header.TeamHeaderLastMatch
import com.valvorix.core.core_network.models.tag_header.TeamHeaderStadium
import com.valvorix.core.core_network.type.StatResult

class TagHeaderMapper(
    private val commonMapper: CommonMapper
) {
    /**
     * Every missing string becomes "" and a missing stadium capacity becomes 0, so the header
     * never holds nulls.
     */
    fun mapTeamHeader(data: GetTagTeamHeaderDataByIdQuery.TeamData): TagHeaderTeamData {
        return TagHeaderTeamData(
            id = data.tag.id ?: "",
            name = data.title?.defaultValue ?: "",
            imageUrl = data.logo?.url?.toString() ?: "",
            customName = data.extra.onTagTeamExtra?.customNames?.firstOrNull()?.name?.defaultValue ?: "",
            shortName = extractName(data),
            type = commonMapper.toTeamType(data.statObject?.onStatTeam?.type),
            statHeader = mapStatHeader(data),
            statSubtitle = mapStatSubtitle(data),
            tagHeader = mapTagHeader(data),
            statDetail = mapStatDetail(data),
            lastMatches = mapResults(data.statObject?.onStatTeam?.lastFive)
        )
    }

    // Drops any parenthesised suffix from the city name.
    private fun extractName(team: GetTagTeamHeaderDataByIdQuery.TeamData) =
        (team.extra.onTagTeamExtra?.city?.defaultValue ?: team.statObject?.onStatTeam?.city)
            ?.split("(")
            ?.firstOrNull()
            .orEmpty()
            .trim()

    private fun mapStatHeader(team: GetTagTeamHeaderDataByIdQuery.TeamData) = TagHeaderClub(
        id = team.statObject?.onStatTeam?.homeTournament?.tag?.id ?: "",
        tournamentId = team.statObject?.onStatTeam?.homeTournament?.id ?: "",
        tournamentName = team.statObject?.onStatTeam?.homeTournament?.name ?: "",
    )

    private fun mapStatSubtitle(team: GetTagTeamHeaderDataByIdQuery.TeamData) = TeamHeaderCity(
        name = team.statObject?.onStatTeam?.country?.tag?.title ?: "",
        imageUrl = team.statObject?.onStatTeam?.country?.picture
            ?: team.statObject?.onStatTeam?.country?.tag?.logo?.url ?: "",
        id = team.statObject?.onStatTeam?.country?.id ?: "",
    )

    // The image is taken from the first non-empty source.
    private fun mapStatDetail(team: GetTagTeamHeaderDataByIdQuery.TeamData) = team.statObject?.onStatTeam
        ?.roster
        ?.firstOrNull()
        ?.career
        ?.let {
            TeamHeaderCity(
                name = it.player?.tag?.title ?: "",
                id = it.player?.id ?: "",
                imageUrl = it.player?.tag?.image?.sizes?.small?.url?.takeIf { url -> url.isNotEmpty() }
                    ?: it.player?.avatar?.takeIf { url -> url.isNotEmpty() }
                    ?: it.player?.tag?.logo?.url?.takeIf { url -> url.isNotEmpty() }
                    ?: it.player?.photo
                    ?: ""
            )
        }
        ?: TeamHeaderCity("", "", "")

    /**
     * The venue is read with a plain let, so the block always runs and yields an empty stadium
     * with capacity 0 when there is no venue.
     */
    private fun mapTagHeader(team: GetTagTeamHeaderDataByIdQuery.TeamData) = team.statObject?.onStatTeam?.venue
        .let {
            TeamHeaderStadium(
                imageUrl = it?.tag?.logo?.url ?: it?.photo ?: "",
                id = it?.id ?: "",
                name = it?.tag?.title ?: "",
                capacity = it?.capacity ?: 0
            )
        }

    /**
     * Entries that are null, have no result or carry UNKNOWN__ are removed first, which keeps the
     * throwing branch of toMatchResultState unreachable. A null list gives an empty one.
     */
    private fun mapResults(lastFive: List<GetTagTeamHeaderDataByIdQuery.LastFive?>?) = lastFive
        ?.filter { it?.result != null && it.result != StatResult.UNKNOWN__ }
        ?.map {
            // A null match id becomes "", so a result can stay in the list without its match.
            TeamHeaderLastMatch(
                it?.match?.id ?: "",
                result = it?.result.toMatchResultState()
            )
        }
        .orEmpty()
        .toList()

    /**
     * Any other value, including null and UNKNOWN__, throws IllegalArgumentException; callers must
     * filter those out beforehand.
     */
    private fun StatResult?.toMatchResultState() = when (this) {
        StatResult.LOSE -> MatchResultState.LOSE
        StatResult.WIN -> MatchResultState.WIN
        StatResult.DRAW -> MatchResultState.DRAW
        else -> throw IllegalArgumentException()
    }
}
