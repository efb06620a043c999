/*
 * Holds the top three players for one stat; only the first player is required.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The id joins the player ids, with a missing player added as the text null, so a, b and no third
 * player give abnull.
 */
data class TopThreePlayersStatsUIModel(
    val statAttribute: String,
    val player1: PlayerStatUIModel,
    val player2: PlayerStatUIModel?,
    val player3: PlayerStatUIModel?
) : FeedItem(id = player1.id + player2?.id + player3?.id)
