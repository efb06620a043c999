/*
 * Feed item for a full match teaser with state, timing, both teams' scores, subscription flag and
 * betting odds.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.FeedItem

data class TeaserMatchModel(
    override val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val startTime: Long,
    val currentMinute: String,
    val onlyDate: Boolean,
    val homeTeamModel: MatchTeamScoreModel,
    val awayTeamModel: MatchTeamScoreModel,
    val roundName: String,
    val withUnderline: Boolean = false,
    val userSubscribed: Boolean,
    val bettingOdds: List<BettingOddsModel>,
    var tableItem: TableItem = TableItem.ITEM,
) : FeedItem(id) {
    /**
     * True when either side's penalties count is nonzero; goals alone never make this true.
     */
    fun hasAnyScore(): Boolean = homeTeamModel.hasScore() || awayTeamModel.hasScore()
}
