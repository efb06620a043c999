/*
 * One row of a player's match-by-match statistics, keyed as a feed item.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamScoreModel

/**
 * Every per-match count and the date are nullable, so a null means no value, not zero. id keys the
 * row through FeedItem, apart from matchId, and matchState may be null.
 */
data class PlayerMatchStats(
    override val id: String,
    val matchId: String,
    val matchState: MatchState?,
    val homeTeamModel: MatchTeamScoreModel,
    val awayTeamModel: MatchTeamScoreModel,
    val minutesPlayed: Int?,
    val goalsScored: Int?,
    val goalsConceded: Int?,
    val assists: Int?,
    val redCards: Int?,
    val yellowCards: Int?,
    val cleanSheets: Int?,
    val date: Long?,
    val tournamentName: String
) : FeedItem(id)
