/*
 * Exposes the fragment's sport selection handler as a one-argument function, so a chosen Sport
 * reaches the fragment directly.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.Sport

// Bound reference to NewsFeedFragment.sportSelected
internal class SportSelectedReference(private val fragment: NewsFeedFragment) : Function1<Sport, Unit> {
    override fun invoke(sport: Sport) {
        fragment.onSportSelected(sport)
    }
}
