/*
 * Forwards a tap on the full-calendar control to the fragment's view model.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

class OnShowFullCalendarClickListener(private val fragment: AllMatchesFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onShowFullCalendarClick()
    }
}
