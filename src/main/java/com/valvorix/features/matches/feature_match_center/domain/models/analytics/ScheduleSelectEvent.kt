/*
 * Defines the analytics event sent on a schedule selection; it hands the fixed strings schedule
 * and select, then label and date, to AnalyticsEvent.
 */
package com.valvorix.features.matches.feature_match_center.domain.models.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ScheduleSelectEvent(date : String, label : String) : AnalyticsEvent("schedule","select",label,date)
