package com.valvorix.core.analytics.core_analytics_impl.domain.models

/**
 * The screen_view parameters one screen maps to; the optional ones are sent only when non-null.
 */
internal data class AnalyticsParams(
    val screenClass: String,
    val screenName: String?,
    val contentId: String? = null,
    val contentGroup: String? = null,
    val contentGroup2: String? = null,
)
