package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchDuel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchModel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchTeam
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStages
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.BracketMatchFragment
import com.valvorix.core.core_network.fragment.PairTeamFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatWinner
import java.util.UUID

class PlayoffBracketMapper(
    private val dateFormat: DateParser,
) {

    fun mapBrackets(brackets: List<BracketFragment>): List<PlayoffRoundStages> {
        val formatBrackets = brackets.firstOrNull()
        return formatBrackets?.layers?.map { layer ->
            PlayoffRoundStages(
                id = layer.layersFragment.id,
                title = layer.layersFragment.name,
                dateRangeFrom = layer.layersFragment.startDate,
                dateRangeTo = layer.layersFragment.endDate,
                matches = layer.duels.map { it ->
                    when {
                        it.valueFragment.onStatMatchSeriesLite != null -> mapPairBracket(it.valueFragment.onStatMatchSeriesLite)
                        it.valueFragment.onStatMatchLite != null -> mapSingleBracket(it.valueFragment.onStatMatchLite)
                        it.valueFragment.onStatTeamLite != null -> mapTeamBracket(it.valueFragment.onStatTeamLite)
                        else -> createEmptyBracket()
                    }
                }
            )
        } ?: emptyList()
    }

    private fun createEmptyBracket() = PlayoffMatchDuel(
        duelId = UUID.randomUUID().toString(),
        matchWinnerId = null,
        teamHome = null,
        teamAway = null,
        matches = listOf()
    )

    private fun mapSingleBracket(duel: BracketFragment.OnStatMatchLite): PlayoffMatchDuel {
        val match = mapMatch(duel.bracketMatchFragment)
        return PlayoffMatchDuel(
            duelId = UUID.randomUUID().toString(),
            matchWinnerId = match?.winnerId,
            teamHome = match?.teamHome,
            teamAway = match?.teamAway,
            matches = listOfNotNull(match)
        )
    }

    private fun mapPairBracket(duel: BracketFragment.OnStatMatchSeriesLite): PlayoffMatchDuel {
        val match1 = mapMatch(duel.items.getOrNull(0)?.bracketMatchFragment)
        val match2 = mapMatch(duel.items.getOrNull(1)?.bracketMatchFragment)
        return PlayoffMatchDuel(
            duelId = UUID.randomUUID().toString(),
            matchWinnerId = duel.winner?.id,
            teamHome = match1?.teamHome,
            teamAway = match1?.teamAway,
            matches = listOfNotNull(match1, match2)
        )
    }

    private fun mapTeamBracket(duel: BracketFragment.OnStatTeamLite): PlayoffMatchDuel {
        val team = mapTeam(duel.pairTeamFragment)
        return PlayoffMatchDuel(
            duelId = UUID.randomUUID().toString(),
            matchWinnerId = null,
            teamHome = team,
            teamAway = null,
            matches = listOf()
        )
    }

    private fun mapMatch(match: BracketMatchFragment?): PlayoffMatchModel? {
        if (match == null) return null
        val teamHome = mapTeam(match.home?.pairTeamFragment)
        val teamAway = mapTeam(match.away?.pairTeamFragment)
        if (teamHome == null || teamAway == null) return null

        // Scores are only shown once the match is live or over
        val hasFinished = when (match.matchStatus) {
            MatchStatus.LIVE, MatchStatus.CLOSED, MatchStatus.ENDED -> true
            else -> false
        }
        val hasPenalties = match.homePenaltyScore != null || match.awayPenaltyScore != null
        val winnerId = when (match.winnerType) {
            StatWinner.AWAY -> match.away?.pairTeamFragment?.id
            StatWinner.HOME -> match.home?.pairTeamFragment?.id
            else -> null
        }

        return PlayoffMatchModel(
            id = match.id,
            winnerId = winnerId,
            scheduledAtStamp = dateFormat.parseToTimeMs(match.scheduledAt, "yyyy-MM-dd'T'HH:mm:ssX"),
            teamHome = teamHome,
            teamAway = teamAway,
            teamHomeScore = if (hasFinished) match.homeScore else null,
            teamAwayScore = if (hasFinished) match.awayScore else null,
            hasPenalties = hasPenalties,
            homePenalties = match.homePenaltyScore,
            awayPenalties = match.awayPenaltyScore
        )
    }

    private fun mapTeam(team: PairTeamFragment?): PlayoffMatchTeam? {
        if (team == null) return null
        return PlayoffMatchTeam(
            id = team.id,
            teamTagId = team.tag?.id ?: "",
            teamName = team.name,
            teamLogo = team.logo?.webp ?: "",
        )
    }
}
