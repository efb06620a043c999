package com.valvorix.common.common_models.domain.tournaments

/**
 * A tournament as listed in the tournaments screen: stat id, tag id, name and logo.
 */
data class Tournament(
    val id: String,
    val tournamentTagId: String,
    val name: String,
    val icon: String,
)
