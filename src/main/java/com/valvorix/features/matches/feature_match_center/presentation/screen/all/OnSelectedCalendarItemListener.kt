/*
 * Passes the chosen calendar day, a Long, on to the fragment's view model.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

class OnSelectedCalendarItemListener(private val fragment: AllMatchesFragment) : (Long) -> Unit {
    override fun invoke(dateMs: Long) {
        fragment.viewModel.onSelectedCalendarItem(dateMs)
    }
}
