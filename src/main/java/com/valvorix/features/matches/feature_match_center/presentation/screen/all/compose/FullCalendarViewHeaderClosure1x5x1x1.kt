/*
 * Click action that calls onNextClick each time it runs.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

internal class FullCalendarViewHeaderClosure1x5x1x1(
    private val onNextClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onNextClick.invoke()
}
