/*
 * Holds everything a match header needs to render as one immutable value: preformatted text such
 * as score, date and time, per-team goal lists and red-card counts, and boolean flags that decide
 * which parts are shown.
 */
package com.valvorix.features.match.feature_match_header.presentation.models

import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel

/**
 * As a data class it gets value-based equals, hashCode and copy, so instances with identical
 * fields compare equal; matchPoll is the only nullable field, and every field must be given at
 * construction.
 */
data class MatchHeaderUIModel(
    val id: String,
    val score: String,
    val penaltyScore: String,
    val matchState: String,
    val matchStatusTitle: String,
    val matchOnPauseOrNotLive: Boolean,
    val homeTeamGoals: List<MatchHeaderGoalEvent>,
    val awayTeamGoals: List<MatchHeaderGoalEvent>,
    val isUserSubscribed: Boolean,
    val isFavoriteMatch: Boolean,
    val homeTeam: MatchHeaderTeam,
    val awayTeam: MatchHeaderTeam,
    val lastMatchScore: String,
    val tournamentId: String,
    val tournamentName: String,
    val tournamentRound: Int,
    val tournamentRoundName: String,
    val date: String,
    val time: String,
    val lastMatchId: String,
    val homeRedCardsNumber: Int,
    val awayRedCardsNumber: Int,
    val showTime: Boolean,
    val showDate: Boolean,
    val showScore: Boolean,
    val showPenaltyScore: Boolean,
    val subscriptionEnabled: Boolean,
    val showTimeUnknown: Boolean,
    val showSaveToDeviceCalendar: Boolean,
    val matchPoll: MatchPollUIModel?,
    val deviceCalendarMatchInfoUIModel: DeviceCalendarMatchInfoUIModel,
)
