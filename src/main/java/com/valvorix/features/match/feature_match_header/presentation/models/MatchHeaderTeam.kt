package com.valvorix.features.match.feature_match_header.presentation.models

/**
 * A team in the match header: its tag id for navigation, name and logo.
 */
data class MatchHeaderTeam(
    val id: String,
    val name: String,
    val logo: String,
)
