package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The id is built from the title, so two title widgets with the same title share an id.
 */
data class MatchWidgetTitleUIModel(
    val title: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem("match_statistics_widget_title $title")

/** The widget title row, as the mappers and screens name it. */
typealias MatchWidgetTitle = MatchWidgetTitleUIModel
