/*
 * Turns the fragment's onSportSelected into a callback that takes a Sport, so a sport picker can
 * report the user's choice.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import com.valvorix.common.common_models.domain.Sport

/* synthetic class */ class PostsFeedFragmentSideEffectClosure(private val fragment: PostsFeedFragment) :
    Function1<Sport, Unit> {
    /**
     * The chosen Sport goes to the fragment unchanged.
     */
    override fun invoke(p1: Sport) {
        sportSelected(p1)
    }

    fun sportSelected(sport: Sport) {
        fragment.onSportSelected(sport)
    }
}
