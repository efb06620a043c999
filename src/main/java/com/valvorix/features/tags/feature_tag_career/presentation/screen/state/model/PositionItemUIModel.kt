/*
 * Feed item for one position label on a given background, with a selection flag that defaults to
 * false.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Overriding id in the constructor puts it in equals, hashCode and copy, next to the label,
 * background and selection.
 */
data class PositionItemUIModel(
    override val id: String,
    val positionLabel: PositionLabel,
    val background: BackgroundMainType,
    val selected: Boolean = false
) : FeedItem(id)
