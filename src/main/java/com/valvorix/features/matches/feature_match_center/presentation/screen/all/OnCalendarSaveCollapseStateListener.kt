/*
 * Forwards each calendar collapse value, a Float, to the fragment's view model to be saved.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

class OnCalendarSaveCollapseStateListener(private val fragment: AllMatchesFragment) : (Float) -> Unit {
    override fun invoke(state: Float) {
        fragment.viewModel.saveCalendarCollapseState(state)
    }
}
