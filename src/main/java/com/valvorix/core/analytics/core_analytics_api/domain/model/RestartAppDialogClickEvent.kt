package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * An answer (yes or no) in the restart-app dialog.
 */
class RestartAppDialogClickEvent(answer: String) : AnalyticsEvent(
    category = "restart_app_dialog",
    action = "click",
    label = answer,
)
