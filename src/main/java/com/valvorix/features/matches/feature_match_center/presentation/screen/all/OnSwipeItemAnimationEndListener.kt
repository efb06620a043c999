/*
 * Reports the end of the swipe animation to the view model, then hides the calendar if that state
 * exists.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

class OnSwipeItemAnimationEndListener(private val fragment: AllMatchesFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onSwipeItemAnimationEnd()
        fragment.calendarVisibleState?.value = false
    }
}
