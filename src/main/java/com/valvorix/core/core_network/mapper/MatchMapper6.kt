package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderGoalEventModel
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.RelatedMatchModel
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.ScoreChangeFragment
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

class MatchMapper6(
    private val matchHelperMapper: MatchNetworkMapper,
    private val matchEventsMapper: MatchEventMapper2,
    private val commonMapper: CommonMapper,
) {
    fun mapMatch(match: GetMatchHeaderQuery.StatMatch?): MatchHeaderData? {
        if (match == null) return null
        val homeTeam: MatchTeam? = mapTeamInfo(match.home?.team?.matchTeamInfoFragment)
        val awayTeam: MatchTeam? = mapTeamInfo(match.away?.team?.matchTeamInfoFragment)
        val homeRedCards: Int = (match.home?.stat?.redCards ?: 0) + (match.home?.stat?.yellowRedCards ?: 0)
        val awayRedCards: Int = (match.away?.stat?.redCards ?: 0) + (match.away?.stat?.yellowRedCards ?: 0)
        val goalEvents: MutableList<MatchHeaderGoalEventModel>? = mapScoreChanges(match.events)
        if (homeTeam == null || awayTeam == null) return null
        val tournamentTag = match.season?.tournament?.tag
        return MatchHeaderData(
            id = match.matchId,
            teamHome = homeTeam,
            teamAway = awayTeam,
            isSubscribed = match.isUserSubscribed,
            scheduledAtStamp = match.scheduledAtStamp * 1000L,
            dateMain = match.dateOnly,
            matchState = matchHelperMapper.mapMatchState(match.matchStatus),
            matchStage = matchHelperMapper.mapMatchStage(match.periodId),
            currentMinute = match.currentMinute.toIntOrNull(),
            currentMinuteMain = match.currentMinuteMain,
            currentMinuteOver = match.currentMinuteOver,
            tournamentTitle = tournamentTag?.title?.defaultValue ?: "",
            tournamentId = tournamentTag?.tagId ?: "",
            tournamentRoundNum = match.tournamentRound?.number ?: 0,
            tournamentRoundTitle = match.roundName,
            relatedMatchTeamHome = mapScore(match.relatedMatch),
            goalEvents = goalEvents,
            homeRedCards = homeRedCards,
            awayRedCards = awayRedCards,
            homeMainScore = match.home?.score,
            awayMainScore = match.away?.score,
            homePenaltyScore = match.home?.penaltyScore,
            awayPenaltyScore = match.away?.penaltyScore,
            hasPenalties = match.hadPenalties
        )
    }

    private fun mapTeamInfo(teamInfo: MatchTeamInfoFragment?): MatchTeam? {
        if (teamInfo == null) return null
        val tag = teamInfo.tag
        val teamId = tag?.id ?: teamInfo.id
        val teamLogo = teamInfo.logo.url
        val tagInfo = tag?.tagTeamInfoFragment
        val shortName = commonMapper.resolveMatchDetailsName(tagInfo, teamInfo.name)
        return MatchTeam(
            id = teamId,
            logo = teamLogo,
            shortName = shortName
        )
    }

    private fun mapScore(relatedMatch: GetMatchHeaderQuery.RelatedMatch?): RelatedMatchModel? {
        if (relatedMatch == null) return null
        val homeScore = relatedMatch.home?.score
        val awayScore = relatedMatch.away?.score
        val relatedMatchTeamHomeId = relatedMatch.home?.team?.fragment?.tag?.id ?: ""
        val relatedMatchTeamAwayId = relatedMatch.away?.team?.fragment?.tag?.id ?: ""
        if (homeScore == null || awayScore == null) return null
        return RelatedMatchModel(
            id = relatedMatch.matchId,
            teamHomeId = relatedMatchTeamHomeId,
            teamAwayId = relatedMatchTeamAwayId,
            teamHomeScore = homeScore.toInt(),
            teamAwayScore = awayScore.toInt(),
            matchState = matchHelperMapper.mapMatchState(relatedMatch.matchStatus),
            scheduledAtStamp = relatedMatch.scheduledAtStamp * 1000L
        )
    }

    private fun mapScoreChanges(list: List<GetMatchHeaderQuery.Event?>?): MutableList<MatchHeaderGoalEventModel>? {
        if (list == null) return null
        return list.mapNotNull {
            if (it?.type == StatEnumTypeTimeline.SCORE_CHANGE) mapScoreChange(it?.value?.onStatScoreChange?.scoreChange) else null
        }.toMutableList()
    }

    private fun mapScoreChange(scoreChange: ScoreChangeFragment?): MatchHeaderGoalEventModel? {
        if (scoreChange == null) return null
        val goalScorer = scoreChange.goalScorer
        val team = scoreChange.team
        val matchTime = scoreChange.matchTime
        if (goalScorer == null || team == null || matchTime == null) return null
        val player = goalScorer.player
        val tagWithTitle = player.tag
        val playerTagId = tagWithTitle?.id ?: player.id
        val isOwn = scoreChange.methodScore == ""
        val playerName = commonMapper.toLineUp(tagWithTitle?.tagPersonInfoFragment)
        val playerLastName = tagWithTitle?.tagPersonInfoFragment?.extra?.onTagPersonExtra?.lastNameAlt?.defaultValue ?: ""
        val playerLastName2 = matchEventsMapper.mapStatPlayer(player)
        val teamSide = matchEventsMapper.toTeamSide(team)
        return MatchHeaderGoalEventModel(
            timestampMs = matchTime,
            stoppageMin = scoreChange.stoppageMin,
            isOwnGoal = isOwn,
            tagPlayerName = playerName,
            statPlayerName = playerLastName2,
            tagPlayerLastName = playerLastName,
            tagPlayerId = playerTagId,
            teamSide = teamSide
        )
    }
}
