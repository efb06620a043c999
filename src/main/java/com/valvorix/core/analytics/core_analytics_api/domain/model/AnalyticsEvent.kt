package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * One analytics event. Category, action, label and value are the structured-event fields the
 * reporters send; name is what they send as the event's action and defaults to [action]. Context,
 * element id, content id and feature are the extra fields some events set by name.
 */
open class AnalyticsEvent @JvmOverloads constructor(
    val category: String = "",
    val action: String = "",
    val label: String? = null,
    val value: String? = null,
    val name: String = action,
    val context: String? = null,
    val elementId: String? = null,
    val content_id: String? = null,
    val feature: String? = null,
)
