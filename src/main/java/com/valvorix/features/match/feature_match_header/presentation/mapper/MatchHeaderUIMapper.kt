/*
 * Turns domain MatchHeaderData into the MatchHeaderUIModel for the match header, building text
 * through ResourceManager strings and DateParser. mapToHeader is the public entry point. It splits
 * goal events by team side, calls the private formatters, and derives the show and enable flags
 * from matchState, matchStage and onlyDate. The poll is mapped by MatchPollUIMapper, and a
 * calendar info model is built from id, start time and team names.
 */
package com.valvorix.features.match.feature_match_header.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderGoalEventModel
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderGoalEvent
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeam
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderUIModel

class MatchHeaderUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateParser,
    private val matchPollUIMapper: MatchPollUIMapper,
) {

    /**
     * Fills R.string.i5 with homeTeamScore and awayTeamScore; if either is null the result is an
     * empty string.
     */
    private fun formatExtraScore(data: MatchHeaderData): String {
        return if (data.homeTeamScore != null && data.awayTeamScore != null) {
            String.format(resourceManager.getString(R.string.i5), data.homeTeamScore, data.awayTeamScore)
        } else {
            ""
        }
    }

    /**
     * Fills R.string.K7 with the two penalty scores, or returns an empty string when either is
     * missing, which also turns showPenaltyScore off.
     */
    private fun formatHomeAwayScore(data: MatchHeaderData): String {
        return if (data.homeTeamPenaltyScore != null && data.awayTeamPenaltyScore != null) {
            String.format(
                resourceManager.getString(R.string.K7),
                data.homeTeamPenaltyScore,
                data.awayTeamPenaltyScore,
            )
        } else {
            ""
        }
    }

    /**
     * Postponed and canceled get their own strings, abandoned and delayed share R.string.a, and
     * every other state, such as ended, yields an empty string.
     */
    private fun formatMatchState(state: MatchState): String =
        when (state) {
            MatchState.MATCH_POSTPONED -> resourceManager.getString(R.string.Z7)
            MatchState.MATCH_CANCELED -> resourceManager.getString(R.string.A0)
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            -> resourceManager.getString(R.string.a)
            else -> ""
        }

    /**
     * Live matches get stage-based text, and all other states fall back to formatMatchState.
     */
    private fun formatStatus(data: MatchHeaderData): String {
        return if (data.matchState == MatchState.MATCH_LIVE) {
            formatLiveStage(
                data.currentMinute,
                data.currentMinuteMain,
                data.currentMinuteOver,
                data.matchStage,
            )
        } else {
            formatMatchState(data.matchState)
        }
    }

    private fun mapTeam(team: MatchTeam) = MatchHeaderTeam(
        id = team.id,
        name = team.name,
        logo = team.logo,
    )

    /**
     * Cases are checked in order, so min wins whenever minO is null. min=45, minM=40, minO=null
     * gives " 45’". minM=90, minO=3 gives " 90’ + 3’". minO set without minM gives "".
     */
    private fun formatMinutes(min: Int?, minM: Int?, minO: Int?): String {
        return when {
            minO == null && min != null -> " ${min}’"
            minM != null && minO != null -> " ${minM}’ + ${minO}’"
            minM != null && minO == null -> " ${minM}’"
            else -> ""
        }
    }

    private fun formatLiveStage(
        min: Int?,
        minM: Int?,
        minO: Int?,
        stage: MatchStage,
    ): String {
        val extraTime = formatMinutes(min, minM, minO)
        val resPenalty = resourceManager.getString(R.string.i9)
        val resFirst = resourceManager.getString(R.string.m3)
        val resSecond = resourceManager.getString(R.string.f9)

        // Only the two regular halves show minutes, the four break stages share R.string.X4,
        // penalties and extra-time halves show fixed strings, and any other stage is empty.
        return when (stage) {
            MatchStage.FIRST_HALF -> extraTime
            MatchStage.HALF_TIME,
            MatchStage.EXTRA_TIME_HALF_TIME,
            MatchStage.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME,
            MatchStage.END_OF_EXTRA_TIME_BEFORE_PENALTIES,
            -> resourceManager.getString(R.string.X4)
            MatchStage.SECOND_HALF -> extraTime
            MatchStage.PENALTY -> resPenalty
            MatchStage.EXTRA_TIME_FIRST_HALF -> resFirst
            MatchStage.EXTRA_TIME_SECOND_HALF -> resSecond
            else -> ""
        }
    }

    /**
     * A null, zero or negative stoppage minute uses R.string.A with the plain score. Otherwise
     * minute 90 with stoppage 3 builds "90 +3" and passes it to R.string.B.
     */
    private fun formatScoreWithExtra(score: Int, extra: Int?): String =
        if (extra == null || extra <= 0) {
            resourceManager.getString(R.string.A, score)
        } else {
            "$score +$extra".let { resourceManager.getString(R.string.B, it) }
        }

    /**
     * A null minute shows "-". The name falls back to nameFromTag.fullName when lastNameAlt is
     * empty, own goals append the lowercased R.string.B7 in parentheses, and a null list becomes
     * empty.
     */
    private fun mapEvents(events: List<MatchHeaderGoalEventModel>?, state: MatchState) =
        events?.map { event ->
            MatchHeaderGoalEvent(
                playerId = event.playerTagId,
                score = event.minute?.let { formatScoreWithExtra(it, event.stoppageMinute) } ?: "-",
                player = event.lastNameAlt
                    .ifEmpty { event.nameFromTag.fullName }
                    .let { if (event.ownGoal) "$it (${resourceManager.getString(R.string.B7).lowercase()})" else it },
            )
        }.let {
            // Outside the live state the mapped list is reversed, so rows come out opposite to the
            // input order.
            if (state != MatchState.MATCH_LIVE) it?.reversed() else it
        }.orEmpty()

    /**
     * Gives a score only when this match starts at or after the related match and that match has
     * ended; otherwise null, shown as "".
     */
    private fun formatFinalScore(data: MatchHeaderData): String? {
        return data.relatedMatch?.let { relatedMatch ->
            if (data.startTime >= relatedMatch.startTime) {
                if (relatedMatch.matchState == MatchState.MATCH_ENDED) {
                    // Scores follow this match's sides. Suppose the related match had B at home
                    // against A, and this one has A at home against B. Neither id matches, so
                    // scoreFinal is the related away score (A's goals) and scoreFinalHomeAway is
                    // the related home score (B's goals).
                    val scoreFinal = relatedMatch.let {
                        if (it.homeTeamId == data.homeTeam.id) {
                            it.homeTeamScore
                        } else {
                            it.awayTeamScore
                        }
                    }
                    val scoreFinalHomeAway = if (relatedMatch.awayTeamId == data.awayTeam.id) {
                        relatedMatch.awayTeamScore
                    } else {
                        relatedMatch.homeTeamScore
                    }
                    resourceManager.getString(R.string.v4, scoreFinal, scoreFinalHomeAway)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * True only when the flag is false and the state is neither live nor ended.
     */
    private fun isMatchUpcoming(matchState: MatchState, isPopupDialog: Boolean): Boolean {
        return !isPopupDialog &&
            matchState != MatchState.MATCH_LIVE &&
            matchState != MatchState.MATCH_ENDED
    }

    private fun mapToMatchInfo(data: MatchHeaderData): DeviceCalendarMatchInfoUIModel {
        return DeviceCalendarMatchInfoUIModel(
            id = data.id,
            startTimeMs = data.startTime,
            homeFullTeamName = data.homeTeam.name,
            awayFullTeamName = data.awayTeam.name,
        )
    }

    fun mapToHeader(
        match: MatchHeaderData?,
        pollData: MatchPollModel?,
        isFavoriteMatch: Boolean,
        isSavedToDeviceCalendar: Boolean,
    ): MatchHeaderUIModel? {
        // A null match yields a null model.
        return match?.let {
            // Events of any other teamSide land in neither list, and a null goalEvents leaves both
            // lists null.
            val homeEvents = it.goalEvents?.filter { e -> e.teamSide == TeamSide.HOME }
            val awayEvents = it.goalEvents?.filter { e -> e.teamSide == TeamSide.AWAY }
            val scoreHomeAway = formatHomeAwayScore(it)
            val scoreExtra = formatExtraScore(it)
            // Both strings come from startTime with fixed patterns, and their emptiness gates
            // showDate and showTime.
            val date = dateFormat.formatTime(it.startTime, "dd.MM.yyyy")
            val time = dateFormat.formatTime(it.startTime, "H:mm")
            // matchOnPauseOrNotLive holds for the four break stages or any non-live state.
            // showTime needs a state other than ended or live, onlyDate false and non-empty time.
            // Because isSavedToDeviceCalendar is passed as the flag, the calendar option hides
            // once the match is saved.
            MatchHeaderUIModel(
                id = it.id,
                score = scoreExtra,
                penaltyScore = scoreHomeAway,
                matchState = it.matchState.name,
                matchStatusTitle = formatStatus(it),
                matchOnPauseOrNotLive = it.matchStage == MatchStage.HALF_TIME ||
                    it.matchStage == MatchStage.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME ||
                    it.matchStage == MatchStage.EXTRA_TIME_HALF_TIME ||
                    it.matchStage == MatchStage.END_OF_EXTRA_TIME_BEFORE_PENALTIES ||
                    it.matchState != MatchState.MATCH_LIVE,
                homeTeamGoals = mapEvents(homeEvents, it.matchState),
                awayTeamGoals = mapEvents(awayEvents, it.matchState),
                isUserSubscribed = it.isUserSubscribed,
                isFavoriteMatch = isFavoriteMatch,
                homeTeam = mapTeam(it.homeTeam),
                awayTeam = mapTeam(it.awayTeam),
                lastMatchScore = formatFinalScore(it) ?: "",
                tournamentId = it.tournamentId,
                tournamentName = it.tournamentName,
                tournamentRound = it.tournamentTour,
                tournamentRoundName = it.tournamentTourName,
                date = date,
                time = time,
                lastMatchId = it.relatedMatch?.id ?: "",
                homeRedCardsNumber = it.homeRedCardsNumber,
                awayRedCardsNumber = it.awayRedCardsNumber,
                showTime = it.matchState !in
                    setOf(
                        MatchState.MATCH_ENDED,
                        MatchState.MATCH_LIVE,
                    ) &&
                    !it.onlyDate &&
                    time.isNotEmpty(),
                showDate = it.matchState != MatchState.MATCH_LIVE &&
                    date.isNotEmpty(),
                showScore = it.matchState == MatchState.MATCH_ENDED ||
                    it.matchState == MatchState.MATCH_LIVE,
                showPenaltyScore = scoreHomeAway.isNotEmpty() && it.hadPenalties,
                subscriptionEnabled = it.matchState == MatchState.MATCH_NOT_STARTED ||
                    it.matchState == MatchState.MATCH_LIVE,
                showTimeUnknown = it.onlyDate,
                showSaveToDeviceCalendar = isMatchUpcoming(it.matchState, isSavedToDeviceCalendar),
                matchPoll = matchPollUIMapper.mapPoll(pollData),
                deviceCalendarMatchInfoUIModel = mapToMatchInfo(it),
            )
        }
    }
}
