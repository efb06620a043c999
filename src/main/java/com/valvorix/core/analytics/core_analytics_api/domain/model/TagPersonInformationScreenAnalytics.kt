package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A person tag's information tab.
 */
data class TagPersonInformationScreenAnalytics(
    val tag: PersonInformationAnalyticsParam,
) : AnalyticsScreen
