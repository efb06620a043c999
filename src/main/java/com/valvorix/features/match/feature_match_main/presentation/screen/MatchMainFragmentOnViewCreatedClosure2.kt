/*
 * Wraps the fragment so that each MatchMainAction passed to this suspending function value is
 * forwarded to the fragment's processEffect.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainAction

/**
 * Suspending reference to [MatchMainFragment.sideEffect], used to collect side effects.
 */
internal class MatchMainFragmentOnViewCreatedClosure2(
    private val receiver: MatchMainFragment,
) : suspend (MatchMainAction) -> Unit {
    override suspend fun invoke(input: MatchMainAction) {
        receiver.processEffect(input)
    }

}
