package com.valvorix.features.matches.feature_match_center.presentation.screen.live

/**
 * One-off events the live matches screen reacts to.
 */
sealed interface LiveMatchesSideEffect {

    /**
     * Scrolls the list back to the top. One shared instance, so identity comparison stays valid.
     */
    data object NoOp : LiveMatchesSideEffect
}
