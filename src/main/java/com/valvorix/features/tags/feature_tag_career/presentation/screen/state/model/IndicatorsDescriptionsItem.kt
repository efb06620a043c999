/*
 * Feed item that maps keys to description texts and is shown on a given background.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Overriding id in the constructor puts it in equals and copy, and isVisible defaults to true.
 */
data class IndicatorsDescriptionsItem(
    override val id: String,
    val descriptions: Map<String, String>,
    val background: BackgroundMainType,
    val isVisible: Boolean = true,
) : FeedItem(id)
