/*
 * Names a position by its full and short names and ties it to its PositionCoordinates.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

data class PositionData(
    val name: String,
    val shortName: String,
    val coordinates: PositionCoordinates
)
