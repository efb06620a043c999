package com.valvorix.features.matches.feature_match_center.presentation.screen.all

// Adapts the fragment's non-suspending side effect handler to a suspending callback.
class SideEffectReference(private val fragment: AllMatchesFragment) : suspend (AllMatchesSideEffect) -> Unit {
    /**
     * Called once for each side effect, in the order the collector delivers them.
     */
    override suspend fun invoke(value: AllMatchesSideEffect) {
        fragment.sideEffect(value)
    }
}
