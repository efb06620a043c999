/*
 * Turns search-screen user actions into calls on AnalyticsTracker. A recommendation tag click
 * becomes a RecommendationsTagAnalyticsEvent, typing becomes a SearchFieldInputAnalyticsEvent, and
 * opening the screen is reported as a screen view.
 */
package com.example.feature_search.domain.interactor

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.RecommendationsTagAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SearchFieldInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SearchScreenAnalytics
import com.example.feature_search_api.interactor.analytics.SearchAnalyticsInteractor

class AnalyticsInteractorImpl(private val analytics: AnalyticsTracker) : SearchAnalyticsInteractor {
    override fun trackRecommendationTagClick(
        recommendationsTagsType: RecommendationsTagsType,
        tagObjectId: String
    ) {
        // Maps the tag type to an event name; for example, CLUBS gives "to_team". Any type other
        // than the three listed falls through to "to_other".
        val event = when (recommendationsTagsType) {
            RecommendationsTagsType.PLAYERS -> "to_player"
            RecommendationsTagsType.CLUBS -> "to_team"
            RecommendationsTagsType.TOURNAMENTS -> "to_tournament"
            else -> "to_other"
        }
        analytics.trackEvent(
            RecommendationsTagAnalyticsEvent(
                event = event,
                tagObjectId = tagObjectId
            )
        )
    }

    override fun trackSearchInput(
        searchText: String,
        isFocused: Boolean
    ) {
        // Sends the raw text together with the focus flag in a single trackEvent call.
        analytics.trackEvent(SearchFieldInputAnalyticsEvent(searchText, isFocused))
    }

    override fun trackSearchScreen() {
        // Uses trackScreen rather than trackEvent, so this is recorded as a screen view.
        analytics.trackScreen(SearchScreenAnalytics())
    }


}
