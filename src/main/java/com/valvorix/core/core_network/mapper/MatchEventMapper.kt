/*
 * Extracts penalty shootout kicks from a match's events and pairs them round by round.
 * mapMatchEvents splits the events into HOME and AWAY kicks through mapPenalties, which keeps a
 * running count of scored kicks per team. zipPenalties then aligns the two sequences by index, and
 * team icons and tag ids from MatchTeams are attached. When there are no shootout events at all,
 * the result is null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.PenaltyResult
import com.valvorix.common.common_models.domain.match_new.PenaltyShootoutData
import com.valvorix.core.core_network.fragment.MatchEvents
import com.valvorix.core.core_network.fragment.MatchTeamDetailFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * Another name for MatchEventMapper, so both names refer to the same class.
 */
typealias PenaltyShootoutMapper = MatchEventMapper

class MatchEventMapper {

    /**
     * Returns the main value of the team logo, used as the team icon, or an empty string when any
     * link in the chain is missing.
     */
    private fun getTeamName(teamDetail: MatchTeamDetailFragment?): String =
        teamDetail?.matchTeamFragment?.team?.logo?.main.orEmpty()

    /**
     * Returns the team's tag id, or an empty string when it is absent.
     */
    private fun getTeamShortName(teamDetail: MatchTeamDetailFragment?): String =
        teamDetail?.matchTeamFragment?.team?.tag?.id.orEmpty()

    /**
     * Event order is kept, so each result's score is the team's goal count up to and including
     * that kick: scored, missed, scored gives scores 1, 1, 2. A null list, or events whose penalty
     * team differs from the given string, produce nothing.
     */
    private fun mapPenalties(
        list: List<MatchEvents.Event?>?,
        team: String
    ): List<PenaltyResult> =
        list
            ?.filter { it?.value?.onStatPenaltyShootout?.penaltyFragment?.team == team }
            ?.mapNotNull { it?.value?.onStatPenaltyShootout?.penaltyFragment }
            ?.run {
                var score = 0
                this.map {
                    if (it.status == StatPenaltyShootoutStatus.SCORED) {
                        ++score
                    }
                    PenaltyResult(
                        playerTagId = it.player?.statPlayerFragment?.tag?.id.orEmpty(),
                        playerName = it.player?.statPlayerFragment?.lastName.orEmpty(),
                        success = it.status == StatPenaltyShootoutStatus.SCORED,
                        score = score
                    )
                }
            }.orEmpty()

    /**
     * The shorter side is padded with null so every round appears: 5 home and 4 away kicks give 5
     * pairs, the last with a null away entry.
     */
    private fun zipPenalties(
        home: List<PenaltyResult?>,
        away: List<PenaltyResult?>
    ) = mutableListOf<Pair<PenaltyResult?, PenaltyResult?>>().apply {
        (0 until maxOf(home.size, away.size)).forEach { i ->
            add(Pair(home.getOrNull(i), away.getOrNull(i)))
        }
    }

    fun mapMatchEvents(
        matchEvents: MatchEvents,
        matchTeams: MatchTeams
    ): PenaltyShootoutData? {
        val list = matchEvents.events?.toList()
        // These strings must equal the team values in penaltyFragment exactly, or that side gets
        // no kicks.
        val penaltiesHomeDataModels = mapPenalties(list, "HOME")
        val penaltiesAwayDataModels = mapPenalties(list, "AWAY")

        return zipPenalties(
            penaltiesHomeDataModels,
            penaltiesAwayDataModels
        )
            .toList()
            .takeIf { it.isNotEmpty() }?.let {
                PenaltyShootoutData(
                    iconTeamHome = getTeamName(matchTeams.home?.matchTeamDetailFragment),
                    iconTeamAway = getTeamName(matchTeams.away?.matchTeamDetailFragment),
                    homeTeamTagId = getTeamShortName(matchTeams.home?.matchTeamDetailFragment),
                    awayTeamTagId = getTeamShortName(matchTeams.away?.matchTeamDetailFragment),
                    results = it
                )
            }
    }
}
