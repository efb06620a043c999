package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Country and sport of a country's tournaments list.
 */
data class CountryTournamentsAnalyticsParam(
    val countryId: String,
    val sportId: String,
)
