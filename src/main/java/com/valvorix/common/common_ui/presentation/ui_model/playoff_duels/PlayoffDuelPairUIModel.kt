/*
 * Feed item that pairs one playoff duel with an optional second duel on a shared background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.playoff_duels

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PlayoffDuelPairUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val first: PlayoffDuel,
    val second: PlayoffDuel?,
) : FeedItem(id)
