/*
 * Describes a football-style match as a feed item, with teams, start time, scores, goals, players,
 * cards, stadium details and flags for statistics and text broadcast.
 */
package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayerCard

/**
 * Passes matchId to FeedItem as its id, so the match id is also the feed identity. Only the scores
 * are nullable, and each card entry pairs a player model with a PlayerCard.
 */
data class MatchWidgetModel(
    val matchId: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val startTime: Long,
    val homeScore: Int?,
    val awayScore: Int?,
    val penalties: List<String>,
    val goals: List<MatchWidgetPlayerModel>,
    val homePlayers: List<MatchWidgetPlayerModel>,
    val awayPlayers: List<MatchWidgetPlayerModel>,
    val cards: List<Pair<MatchWidgetPlayerModel, PlayerCard>>,
    val needShowStatistics: Boolean,
    val needShowTextBroadcast: Boolean,
    val stadiumId: String,
    val stadiumTagObjectId: String,
    val stadiumLogo: String,
    val stadiumName: String,
    val matchState: MatchState
) : FeedItem(
    matchId
)
