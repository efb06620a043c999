/*
 * Reports a tag squad line-up screen view to the core analytics tracker, wrapping the tag id in
 * nested parameter objects.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.LineUpAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpScreenAnalytics

/**
 * The core tracker is fully qualified because the unqualified AnalyticsTracker here names the
 * same-package interface this class implements.
 */
class TagSquadLineUpAnalytics(
    private val analytics: com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker,
) : AnalyticsTracker {

    override fun sendLineUpScreen(tagId: String) {
        analytics.trackScreen(
            TagTeamLineUpScreenAnalytics(
                TagTeamLineUpAnalyticsParam(LineUpAnalyticsParam(tagId))
            )
        )
    }
}
