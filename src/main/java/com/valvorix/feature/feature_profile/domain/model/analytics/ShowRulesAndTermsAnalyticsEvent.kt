package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * The rules and terms were opened.
 */
class ShowRulesAndTermsAnalyticsEvent : AnalyticsEvent(
    "profile",
    "show_rules",
)
