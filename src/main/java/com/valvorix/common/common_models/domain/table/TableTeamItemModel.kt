/*
 * Holds one team's row of a standings table, as a feed item with its position, games, points,
 * goals, results, outcome, rank change and recent match circles.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The FeedItem id is teamStatId, so rows with equal teamStatId values share one id.
 */
data class TableTeamItemModel(
    val teamStatId: String,
    val tagId: String,
    val name: String,
    val logo: String,
    val position: Int,
    val games: Int,
    val points: Int,
    val goalsAgainst: Int,
    val goalsFor: Int,
    val goalsDiff: Int,
    val win: Int,
    val loss: Int,
    val draw: Int,
    val lastItem: Boolean,
    val selected: Boolean,
    val currentOutcome: TournamentLegend?,
    val rankChange: TableRankChange?,
    val groupName: String,
    val lastGamesResults: List<MatchCircle>,
) : FeedItem(id = teamStatId)
