/*
 * Holds formatted start and end dates plus an unclamped elapsed-time fraction.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.model

data class TournamentProgressModel(
    val startDate: String,
    val endDate: String,
    val progress: Float,
)
