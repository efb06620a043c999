/*
 * Converts playoff bracket fragments into round stages made of duels for the bracket screen.
 * mapBrackets reads only the first bracket and turns each layer into a round. Each node in a layer
 * becomes a duel, built from a two-match series, a single match, a lone team, or an empty
 * placeholder. The match and team helpers are shared by every duel kind. Each duel gets a fresh
 * random UUID, so ids differ between calls even for the same input.
 */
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

    /**
     * An empty bracket list, or a first bracket with no layers, gives an empty result. Any
     * brackets after the first are ignored.
     */
    fun mapBrackets(brackets: List<BracketFragment>): List<PlayoffRoundStages> {
        val formatBrackets = brackets.firstOrNull()
        return formatBrackets?.layers?.map { layer ->
            PlayoffRoundStages(
                roundId = layer.round.id,
                roundName = layer.round.name,
                startDate = layer.round.startDate,
                endDate = layer.round.endDate,
                duels = layer.nodes.map { it ->
                    when {
                        // The branches are checked in this order, so a node that has both a series
                        // and a single match is treated as a series.
                        it.value.onStatMatchSeriesLite != null -> mapPairBracket(it.value.onStatMatchSeriesLite)
                        it.value.onStatMatchLite != null -> mapSingleBracket(it.value.onStatMatchLite)
                        it.value.onStatTeamLite != null -> mapTeamBracket(it.value.onStatTeamLite)
                        else -> createEmptyBracket()
                    }
                }
            )
        } ?: emptyList()
    }

    /**
     * This placeholder keeps the node's position in the round when no known variant is present.
     */
    private fun createEmptyBracket() = PlayoffMatchDuel(
        uniqueId = UUID.randomUUID().toString(),
        winnerId = null,
        firstTeam = null,
        secondTeam = null,
        matches = listOf()
    )

    private fun mapSingleBracket(duel: BracketFragment.OnStatMatchLite): PlayoffMatchDuel {
        val match = mapMatch(duel.bracketMatchFragment)
        return PlayoffMatchDuel(
            uniqueId = UUID.randomUUID().toString(),
            winnerId = match?.winnerId,
            firstTeam = match?.teamHome,
            secondTeam = match?.teamAway,
            matches = listOfNotNull(match)
        )
    }

    private fun mapPairBracket(duel: BracketFragment.OnStatMatchSeriesLite): PlayoffMatchDuel {
        // getOrNull keeps short series safe: a series with one item yields one match and a null
        // second match, and any items beyond two are ignored.
        val match1 = mapMatch(duel.items.getOrNull(0)?.bracketMatchFragment)
        val match2 = mapMatch(duel.items.getOrNull(1)?.bracketMatchFragment)
        // The winner comes from the series itself, not from either leg. Both team slots come from
        // the first match, so they are null if that match cannot be mapped.
        return PlayoffMatchDuel(
            uniqueId = UUID.randomUUID().toString(),
            winnerId = duel.winner?.id,
            firstTeam = match1?.teamHome,
            secondTeam = match1?.teamAway,
            matches = listOfNotNull(match1, match2)
        )
    }

    /**
     * A lone team fills the first slot only, with no winner and no matches.
     */
    private fun mapTeamBracket(duel: BracketFragment.OnStatTeamLite): PlayoffMatchDuel {
        val team = mapTeam(duel.pairTeamFragment)
        return PlayoffMatchDuel(
            uniqueId = UUID.randomUUID().toString(),
            winnerId = null,
            firstTeam = team,
            secondTeam = null,
            matches = listOf()
        )
    }

    /**
     * Returns null when the fragment or either team is missing.
     */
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
        // A shootout is flagged if either penalty score is present.
        val hasPenalties = match.homePenaltyScore != null || match.awayPenaltyScore != null
        // Any winner type other than HOME or AWAY, including a draw or an unknown value, leaves
        // winnerId null.
        val winnerId = when (match.winnerType) {
            StatWinner.AWAY -> match.away?.pairTeamFragment?.id
            StatWinner.HOME -> match.home?.pairTeamFragment?.id
            else -> null
        }

        // scheduledAt is parsed with a pattern that expects an ISO-style timestamp with a zone
        // offset.
        return PlayoffMatchModel(
            matchId = match.id,
            winnerId = winnerId,
            scheduledAtMs = dateFormat.parseToTimeMs(match.scheduledAt, "yyyy-MM-dd'T'HH:mm:ssX"),
            teamHome = teamHome,
            teamAway = teamAway,
            homeScore = if (hasFinished) match.homeScore else null,
            awayScore = if (hasFinished) match.awayScore else null,
            hadPenaltyShootout = hasPenalties,
            penaltyHomeScore = match.homePenaltyScore,
            penaltyAwayScore = match.awayPenaltyScore
        )
    }

    /**
     * A missing tag id or logo becomes an empty string, so only the team itself can make the
     * result null.
     */
    private fun mapTeam(team: PairTeamFragment?): PlayoffMatchTeam? {
        if (team == null) return null
        return PlayoffMatchTeam(
            statId = team.id,
            tagId = team.tag?.id ?: "",
            name = team.name,
            icon = team.logo?.webp ?: "",
        )
    }
}
