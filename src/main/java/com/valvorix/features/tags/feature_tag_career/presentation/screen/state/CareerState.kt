package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

/**
 * The career tab: what the list shows (content) and the loaded career it is built from.
 */
data class CareerState(
    val content: CareerContentState = CareerContentState(),
    val dataState: CareerDataState = CareerDataState(),
)
