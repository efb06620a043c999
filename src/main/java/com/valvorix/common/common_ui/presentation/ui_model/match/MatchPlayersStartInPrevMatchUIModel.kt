/*
 * Feed item holding a line of text and the background style it is drawn with.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchPlayersStartInPrevMatchUIModel(
    override val id: String,
    val text: String,
    val backgroundType: BackgroundMainType
) : FeedItem(id)
