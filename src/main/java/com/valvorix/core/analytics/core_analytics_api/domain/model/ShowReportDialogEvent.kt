package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The report dialog was shown; the label names what is reported (post, comment, user).
 */
class ShowReportDialogEvent(postId: String, scope: String) : AnalyticsEvent(
    category = "report_dialog",
    action = "view",
    label = scope,
    value = postId,
)
