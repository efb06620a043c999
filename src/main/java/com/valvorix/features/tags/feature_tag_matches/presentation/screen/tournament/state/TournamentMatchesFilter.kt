package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

/**
 * With one constant, BY_SEASON is the only value matchesFilter can take.
 */
enum class TournamentMatchesFilter {
    BY_SEASON,
}
