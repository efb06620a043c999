/*
 * Turns a match-header query result into the header model shown for one match, built only when
 * both teams can be mapped. mapMatch is the entry point and hands off to private helpers for the
 * teams, the related match and the goal timeline. State names and stages are mapped through the
 * network mapper, goal scorer names and team sides through the event mapper, and display names
 * through the common mapper. The class keeps no state of its own between calls.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderGoalEventModel
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.RelatedMatchModel
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.ScoreChangeFragment
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

/**
 * MatchEventsInfoMapper and MatchMapper6 name the same type, so code may use either name.
 */
typealias MatchEventsInfoMapper = MatchMapper6

class MatchMapper6(
    private val matchHelperMapper: MatchNetworkMapper,
    private val matchEventsMapper: MatchEventMapper2,
    private val commonMapper: CommonMapper,
) {
    /**
     * Returns null when the match is null or either team cannot be mapped; every other missing
     * field becomes null, 0 or an empty string instead.
     */
    fun mapMatch(match: GetMatchHeaderQuery.StatMatch?): MatchHeaderData? {
        if (match == null) return null
        val homeTeam: MatchTeam? = mapTeamInfo(match.home?.team?.matchTeamInfoFragment)
        val awayTeam: MatchTeam? = mapTeamInfo(match.away?.team?.matchTeamInfoFragment)
        // A missing count counts as 0, so 1 red plus 1 yellow-red gives 2, and a team with no stat
        // block gives 0.
        val homeRedCards: Int = (match.home?.stat?.redCards ?: 0) + (match.home?.stat?.yellowRedCards ?: 0)
        val awayRedCards: Int = (match.away?.stat?.redCards ?: 0) + (match.away?.stat?.yellowRedCards ?: 0)
        // A null event list gives null goal events, while a list with no score changes gives an
        // empty list.
        val goalEvents: MutableList<MatchHeaderGoalEventModel>? = mapScoreChanges(match.events)
        // The header cannot be built without both sides, so a missing team discards the whole
        // match.
        if (homeTeam == null || awayTeam == null) return null
        val tournamentTag = match.season?.tournament?.tag
        // The scheduled stamp is multiplied by 1000 as a Long, so a stamp of 90 becomes 90000.
        // currentMinute becomes null whenever its text does not parse as a whole number.
        return MatchHeaderData(
            id = match.id,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            isUserSubscribed = match.isUserSubscribed,
            startTime = match.scheduledAtStamp * 1000L,
            onlyDate = match.dateOnly,
            matchState = matchHelperMapper.mapMatchState(match.matchStatus),
            matchStage = matchHelperMapper.mapMatchStage(match.periodId),
            currentMinute = match.currentMinute.toIntOrNull(),
            currentMinuteMain = match.currentMinuteMain,
            currentMinuteOver = match.currentMinuteOver,
            tournamentName = tournamentTag?.title?.defaultValue ?: "",
            tournamentId = tournamentTag?.id ?: "",
            tournamentTour = match.tournamentRound?.number ?: 0,
            tournamentTourName = match.roundName,
            relatedMatch = mapScore(match.relatedMatch),
            goalEvents = goalEvents,
            homeRedCardsNumber = homeRedCards,
            awayRedCardsNumber = awayRedCards,
            homeTeamScore = match.home?.score,
            awayTeamScore = match.away?.score,
            homeTeamPenaltyScore = match.home?.penaltyScore,
            awayTeamPenaltyScore = match.away?.penaltyScore,
            hadPenalties = match.hadPenalties
        )
    }

    /**
     * The id prefers the tag id and falls back to the team's own id. The display name comes from
     * the common mapper, using the tag info when present and the raw team name as the other input.
     */
    private fun mapTeamInfo(teamInfo: MatchTeamInfoFragment?): MatchTeam? {
        if (teamInfo == null) return null
        val tag = teamInfo.tag
        val teamId = tag?.id ?: teamInfo.id
        val teamLogo = teamInfo.logo.main
        val tagInfo = tag?.tagTeamInfoFragment
        val shortName = commonMapper.resolveMatchDetailsName(tagInfo, teamInfo.name)
        return MatchTeam(
            id = teamId,
            logo = teamLogo,
            name = shortName
        )
    }

    /**
     * Returns null unless both scores are present. A team with no tag gets an empty id rather than
     * a null one.
     */
    private fun mapScore(relatedMatch: GetMatchHeaderQuery.RelatedMatch?): RelatedMatchModel? {
        if (relatedMatch == null) return null
        val homeScore = relatedMatch.home?.score
        val awayScore = relatedMatch.away?.score
        val relatedMatchTeamHomeId = relatedMatch.home?.team?.matchTeamInfoFragment?.tag?.id ?: ""
        val relatedMatchTeamAwayId = relatedMatch.away?.team?.matchTeamInfoFragment?.tag?.id ?: ""
        if (homeScore == null || awayScore == null) return null
        return RelatedMatchModel(
            id = relatedMatch.id,
            homeTeamId = relatedMatchTeamHomeId,
            awayTeamId = relatedMatchTeamAwayId,
            homeTeamScore = homeScore.toInt(),
            awayTeamScore = awayScore.toInt(),
            matchState = matchHelperMapper.mapMatchState(relatedMatch.matchStatus),
            startTime = relatedMatch.scheduledAtStamp * 1000L
        )
    }

    /**
     * Only SCORE_CHANGE events are kept, in their original order. Events whose score-change
     * fragment is missing or incomplete are dropped rather than failing the list.
     */
    private fun mapScoreChanges(list: List<GetMatchHeaderQuery.Event?>?): MutableList<MatchHeaderGoalEventModel>? {
        if (list == null) return null
        return list.mapNotNull {
            if (it?.type == StatEnumTypeTimeline.SCORE_CHANGE) mapScoreChange(it?.value?.onStatScoreChange?.scoreChangeFragment) else null
        }.toMutableList()
    }

    /**
     * Returns null when the scorer, the team or the match time is missing, which drops the event
     * from the timeline.
     */
    private fun mapScoreChange(scoreChange: ScoreChangeFragment?): MatchHeaderGoalEventModel? {
        if (scoreChange == null) return null
        val goalScorer = scoreChange.goalScorer
        val team = scoreChange.team
        val matchTime = scoreChange.matchTime
        if (goalScorer == null || team == null || matchTime == null) return null
        val player = goalScorer.statPlayerFragment
        val tagWithTitle = player.tag
        // Prefers the player's tag id and falls back to the stat id when there is no tag.
        val playerTagId = tagWithTitle?.id ?: player.id
        val isOwn = scoreChange.methodScore == ""
        // Three name variants are carried separately: one from the tag, one from the player stat,
        // and an alternate last name that defaults to empty.
        val playerName = commonMapper.toLineUp(tagWithTitle?.tagPersonInfoFragment)
        val playerLastName = tagWithTitle?.tagPersonInfoFragment?.extra?.onTagPersonExtra?.lastNameAlt?.defaultValue ?: ""
        val playerLastName2 = matchEventsMapper.mapStatPlayer(player)
        val teamSide = matchEventsMapper.toTeamSide(team)
        return MatchHeaderGoalEventModel(
            minute = matchTime,
            stoppageMinute = scoreChange.stoppageMin,
            ownGoal = isOwn,
            nameFromTag = playerName,
            nameFromStat = playerLastName2,
            lastNameAlt = playerLastName,
            playerTagId = playerTagId,
            teamSide = teamSide
        )
    }
}
