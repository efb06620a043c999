/*
 * Provides a no-op callback that ignores the call and returns Unit.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

internal object MatchCenterAllScreenMatchCenterAllScreenClosure : () -> Unit {
    override fun invoke() = Unit
}
