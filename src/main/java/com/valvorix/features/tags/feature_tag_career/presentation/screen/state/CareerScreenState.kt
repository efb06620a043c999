/*
 * Pairs the view state with the loaded data, and both start from their own defaults.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

data class CareerScreenState(
    val uiState: CareerScreenUIState = CareerScreenUIState(),
    val data: CareerScreenData = CareerScreenData()
)
