package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * A widget button that holds just a title and background, and its identity comes only from id.
 */
data class MatchWidgetButtonUIModel(
    override val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id)

/** The widget button row, as the mappers and screens name it. */
typealias MatchWidgetButton = MatchWidgetButtonUIModel
