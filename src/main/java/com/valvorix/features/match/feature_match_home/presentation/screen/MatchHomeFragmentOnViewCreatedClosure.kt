package com.valvorix.features.match.feature_match_home.presentation.screen

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect

// Adapts the non-suspending onSideEffect for use as a suspending collector
internal class MatchHomeFragmentOnViewCreatedClosure(private val fragment: MatchHomeFragment) :
    suspend (MatchHomeEffect) -> Unit {

    /**
     * Each side effect collected from the view model is handed to the fragment in the order it
     * arrives; the call does not suspend.
     */
    override suspend fun invoke(p0: MatchHomeEffect) = fragment.onSideEffect(p0)
}
