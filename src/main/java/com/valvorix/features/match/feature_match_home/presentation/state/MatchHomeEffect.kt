package com.valvorix.features.match.feature_match_home.presentation.state

/**
 * One-shot effects of the match home tab, each shown as a snackbar. None carries a payload.
 */
sealed interface MatchHomeEffect {
    /** The complaint about a post could not be sent. */
    data object ShowReportError : MatchHomeEffect

    /** The complaint about a post was sent. */
    data object ShowReportSent : MatchHomeEffect

    /** An admin action on a post failed. */
    data object ShowUnknownError : MatchHomeEffect
}
