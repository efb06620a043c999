package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Text typed into the search field.
 */
class SearchFieldInputAnalyticsEvent(searchText: String, isFocused: Boolean) : AnalyticsEvent(
    category = "search_field",
    action = "input",
    label = if (isFocused) "focused" else "unfocused",
    value = searchText,
)
