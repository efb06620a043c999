/*
 * Three tracking calls that neither suspend nor return a value; trackSearchInput takes the current
 * text together with whether the field has focus.
 */
package com.example.feature_search_api.interactor.analytics

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType

/**
 * Analytics of the search screen: a tap on a recommended tag, the search field input and the
 * screen view.
 */
interface SearchAnalyticsInteractor {
    fun trackRecommendationTagClick(recommendationsTagsType: RecommendationsTagsType, tagObjectId: String)

    fun trackSearchInput(searchText: String, isFocused: Boolean)

    fun trackSearchScreen()
}
