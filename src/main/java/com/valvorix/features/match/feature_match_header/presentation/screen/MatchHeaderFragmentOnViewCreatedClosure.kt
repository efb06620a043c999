/*
 * A suspending callback that takes one MatchHeaderEffect and hands it to the fragment's
 * handleState, so it can only be invoked from a coroutine or another suspend function.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect

// Adapted reference to MatchHeaderFragment.sideEffect, collected as a suspend callback.
internal class MatchHeaderFragmentOnViewCreatedClosure(
    private val fragment: MatchHeaderFragment,
) : suspend (MatchHeaderEffect) -> Unit {
    override suspend fun invoke(effect: MatchHeaderEffect) {
        fragment.handleState(effect)
    }
}
