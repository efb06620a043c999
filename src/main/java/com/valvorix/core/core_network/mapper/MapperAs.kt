/*
 * Builds the head-to-head history of two teams from GraphQL fragments: the win, draw and loss
 * tally, the past meetings, and the two team sides. toMatchDetails is the public entry point. It
 * calls the private mappers for the team sides and for each meeting, and team names are resolved
 * through the shared CommonMapper. The result is all-or-nothing: a missing fragment, missing
 * matches or stat, no usable meeting, or a missing team side makes the whole result null.
 * MatchTeamMeetingsMapper is an alias for this class.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchMeetingModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingsHistoryModel
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.core.core_network.fragment.MatchMeetingsFragment
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.MatchTeamShortDataFragment

typealias MatchTeamMeetingsMapper = MapperAs

class MapperAs(private val commonMapper: CommonMapper) {

    /**
     * Each `?: return null` returns from toMatchDetails itself, so one failed part stops the whole
     * construction. A meeting whose own mapping fails is dropped silently. If 3 meetings arrive
     * and one lacks its away team, 2 are kept. If none survive, the result is null.
     */
    fun toMatchDetails(
        homeTeam: MatchTeamInfoFragment?,
        awayTeam: MatchTeamInfoFragment?,
        meetingsFragment: MatchMeetingsFragment?
    ): MatchMeetingsHistoryModel? { return if (meetingsFragment != null) {
        val meetings = meetingsFragment.matches
        val statistics = meetingsFragment.stat
        if (meetings != null && statistics != null) MatchMeetingsHistoryModel(
            win = statistics.win,
            draw = statistics.draw,
            loss = statistics.loss,
            meetings = meetings.mapNotNull { meeting ->
                toMatchNewModel(meeting?.matchShortDataFragment)
            }.takeIf {
                it.isNotEmpty()
            } ?: return null,
            homeTeam = toTeamSideModel(homeTeam) ?: return null,
            awayTeam = toTeamSideModel(awayTeam) ?: return null
        ) else null
    } else null }

    //----------------------------------------------------------- Private Mappers -----------------------------------------------------------

    private fun toTeamSideModel(
        it: MatchTeamInfoFragment?
    ): MatchTeam? = if(it != null) MatchTeam(
        id = it.tag?.id ?: it.id,
        logo = it.logo.main,
        name = commonMapper.resolveMatchDetailsName(
            team = it.tag?.tagTeamInfoFragment,
            override = it.name
        )
    ) else null

    /**
     * A meeting is kept only when both team models map. scheduledAtStamp is taken as seconds and
     * multiplied by 1000, so 90 becomes 90000 milliseconds.
     */
    private fun toMatchNewModel(
        matchTeamShortDataFragment: MatchShortDataFragment?
    ): MatchMeetingModel? = if (matchTeamShortDataFragment != null) {
        val homeTeam = toTeamModel(
            team = matchTeamShortDataFragment.home?.matchTeamShortDataFragment
        )
        val awayTeam = toTeamModel(
            team = matchTeamShortDataFragment.away?.matchTeamShortDataFragment
        )
        if (homeTeam != null && awayTeam != null) MatchMeetingModel(
            id = matchTeamShortDataFragment.id,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            startTime = matchTeamShortDataFragment.scheduledAtStamp.toLong() * 1000,
            hadPenalties = matchTeamShortDataFragment.hadPenalties
        ) else null
    } else null

    /**
     * Returns null if the short-data fragment or its nested team is null. The id prefers the tag
     * id over the team's own id. Score and penaltyScore come from the outer fragment, not from the
     * nested team.
     */
    private fun toTeamModel(team: MatchTeamShortDataFragment?): MatchMeetingTeamModel? = if (team != null) {
        team.team?.let { data ->
            MatchMeetingTeamModel(
                id = data.tag?.id ?: data.id,
                logo = data.logo.main,
                name = commonMapper.resolveMatchDetailsName(
                    team = data.tag?.tagTeamInfo,
                    override = data.name
                ),
                score = team.score,
                penaltyScore = team.penaltyScore
            )
        }
    } else null
}
