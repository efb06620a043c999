package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id of the comment a thread is opened for.
 */
data class ThreadCommentAnalyticsParam(val comments: String)
