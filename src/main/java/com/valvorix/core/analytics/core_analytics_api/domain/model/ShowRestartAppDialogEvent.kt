package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The restart-app dialog was shown.
 */
class ShowRestartAppDialogEvent : AnalyticsEvent(category = "restart_app_dialog", action = "view")
