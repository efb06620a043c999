package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * A position on the field: its short mark, its full name and where it sits on a 100 x 100 field.
 */
data class PositionLabel(
    val head: String,
    val subtitle: String,
    val positionCoordinates: PositionCoordinates,
)
