/*
 * Feed item heading a playoff round by name, with flags for showing previous and next.
 */
package com.valvorix.common.common_ui.presentation.ui_model.playoff_duels

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PlayoffDuelsHeaderUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val roundName: String,
    val showPrevious: Boolean,
    val showNext: Boolean,
) : FeedItem(id)
