package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_ui.presentation.ui_model.tag.TagComponent
import com.valvorix.common.common_models.domain.FeedItem

/**
 * Groups several MatchTeamsInfoWidgetUIModel entries under one feed id, so they form a single feed
 * row.
 */
data class MatchTeamsInfoWidgetComponentsUIModel(
    override val id: String,
    val components: List<TagComponent>,
) : FeedItem(id = id)

/** The teams information components row, as the match screen names it. */
typealias MatchTeamsInformationWidgetComponentsUIModel = MatchTeamsInfoWidgetComponentsUIModel
