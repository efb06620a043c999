package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Feed row of keyed descriptions; the id is passed to FeedItem and kept private here.
 */
data class PlayHistoryIndicatorsDescriptionUIModel(
    private val id: String,
    val items: Map<String, Any>,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id)
