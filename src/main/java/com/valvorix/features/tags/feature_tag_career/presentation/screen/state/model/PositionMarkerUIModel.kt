/*
 * Plain data for one positions-field marker; equality compares all six fields, padding defaults
 * included.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import androidx.annotation.ColorRes

/**
 * One marker on the positions field: the position, its colours (background and text colour
 * resources) and the size of the field its coordinates refer to.
 */
data class PositionMarkerUIModel(
    @ColorRes val backgroundMainColorResId: Int,
    @ColorRes val title: Int,
    val fieldSize: PositionFieldScale,
    val positionLabel: PositionLabel,
    val horizontalPadding: Int = 8,
    val verticalPadding: Int = 4,
)

/**
 * PositionUIModel and PlayerPositionUIModel are the same type under other names, so values pass
 * between them freely.
 */
typealias PositionUIModel = PositionMarkerUIModel

typealias PlayerPositionUIModel = PositionMarkerUIModel
