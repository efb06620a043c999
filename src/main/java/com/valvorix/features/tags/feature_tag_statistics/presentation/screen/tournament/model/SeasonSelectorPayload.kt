package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

/**
 * Carried by each item of the season selector: the name of the season it selects.
 */
data class SeasonSelectorPayload(
    val seasonName: String,
)
