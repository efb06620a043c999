/*
 * Push analytics event: the given name becomes the action and the id the value, under the fixed
 * push category.
 */
package com.valvorix.common.common_main.domain.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class PushAnalyticsEvent(
    id: String,
    name: String,
    label: String,
) : AnalyticsEvent(
    category = "push",
    action = name,
    label = label,
    value = id,
)
