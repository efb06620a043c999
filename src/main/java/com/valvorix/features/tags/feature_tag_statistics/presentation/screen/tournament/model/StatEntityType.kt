/*
 * Two-way switch that chooses whether statistics show players or teams.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

enum class StatEntityType {
    PLAYERS,
    TEAMS
}
