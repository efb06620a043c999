/*
 * Adapts a fragment method into a function that takes a Sport.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_models.domain.Sport

internal class MainFeedSportsFragmentSideEffectClosure(private val receiver: Any) : Function1<Sport, Unit> {
    override fun invoke(p1: Sport) {
        (receiver as MainFeedSportsFragment).onSportSelected(p1)
    }
}
