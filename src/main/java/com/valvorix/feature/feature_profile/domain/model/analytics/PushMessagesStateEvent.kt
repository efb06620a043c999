package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * The push notifications switch changed; state is "turn_on" or "turn_off".
 */
class PushMessagesStateEvent(state: String) : AnalyticsEvent(
    "profile",
    "push_messages",
    state,
)
