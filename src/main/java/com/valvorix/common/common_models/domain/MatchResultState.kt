/*
 * Plain enum; the same match gives each side its own value.
 */
package com.valvorix.common.common_models.domain

/**
 * Result of a finished match from one team's side.
 */
enum class MatchResultState {
    WIN,
    DRAW,
    LOSE,
}
