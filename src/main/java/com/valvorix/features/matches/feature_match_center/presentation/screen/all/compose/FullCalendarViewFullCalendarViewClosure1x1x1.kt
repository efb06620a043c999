/*
 * Suspend action that animates the pager one page forward, counting from the page current when it
 * runs, not when it was built.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class FullCalendarViewFullCalendarViewClosure1x1x1(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
