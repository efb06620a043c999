/*
 * Compact match teaser for feeds, carrying state, stage, timing, both teams' scores, penalty and
 * duel-winner details, and subscription status.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * tableItem is mutable, yet as a data-class property it still affects equals and hashCode.
 */
data class ShortTeaserMatchModel(
    override val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val startTime: Long,
    val currentMinute: String,
    val homeTeamModel: MatchTeamScoreModel,
    val awayTeamModel: MatchTeamScoreModel,
    val hadPenalties: Boolean,
    val roundName: String,
    val duelWinnerTeamId: String,
    val withUnderline: Boolean = false,
    val isUserSubscribed: Boolean,
    var tableItem: TableItem = TableItem.ITEM,
    val onlyDate: Boolean,
) : FeedItem(id)
