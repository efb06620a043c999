/*
 * Analytics event for a language change, with a fixed category and action and a label from the
 * caller.
 */
package com.valvorix.common.common_main.domain.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class LanguageChangeAnalyticsEvent(label: String) : AnalyticsEvent(
    category = "language",
    action = "change",
    label = label,
)
