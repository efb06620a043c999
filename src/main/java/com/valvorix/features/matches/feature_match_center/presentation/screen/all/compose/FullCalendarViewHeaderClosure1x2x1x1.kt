/*
 * Click action that calls onPreviousClick each time it runs.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

internal class FullCalendarViewHeaderClosure1x2x1x1(
    private val onPreviousClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onPreviousClick.invoke()
}
