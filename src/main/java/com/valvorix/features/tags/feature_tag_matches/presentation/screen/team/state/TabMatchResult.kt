/*
 * Match outcomes for filtering; ALL is the default and the value restored on reset.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

enum class TabMatchResult {
    WIN, DRAW, LOST, ALL
}
