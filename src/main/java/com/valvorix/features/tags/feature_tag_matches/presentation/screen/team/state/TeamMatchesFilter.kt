/*
 * Kinds of team match filter: by season, tournament or result.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

enum class TeamMatchesFilter {
    BY_SEASON,
    BY_TOURNAMENT,
    BY_RESULT
}
