/*
 * Binds calendar day selection to a given view model rather than to a fragment. Invoke routes the
 * Long through a private helper to onSelectedCalendarItem.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model.AllMatchesViewModel

class SelectedCalendarItemReference(private val viewModel: AllMatchesViewModel) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        invokeSelectedCalendarItem(p1)
    }

    private fun invokeSelectedCalendarItem(date: Long) {
        viewModel.onSelectedCalendarItem(date)
    }
}
