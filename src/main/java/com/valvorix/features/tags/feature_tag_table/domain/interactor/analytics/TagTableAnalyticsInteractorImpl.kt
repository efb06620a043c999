/*
 * Turns choices on the tag table screen into calls on one AnalyticsTracker. A side choice or a
 * season choice becomes one event through trackEvent. Opening the table for a tag becomes a screen
 * report through trackScreen, but only for team and tournament tags. The three methods share
 * nothing but the tracker and can be called in any order or repeatedly.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics

import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSeasonsFromDropdownEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TableAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamTableAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentTableAnalyticsParam
import com.valvorix.features.tags.feature_tag_table.domain.model.analytics.TableSideSelectEvent

internal class TagTableAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : TagTableAnalytics {

    /**
     * Maps the chosen table side to the analytics value; any category other than HOME or AWAY,
     * including ones added later, is reported as "total".
     */
    override fun trackTableCategory(side: TableCategory) {
        // For example, TableCategory.AWAY yields "away" and TableCategory.HOME yields "home". The
        // else branch makes this when exhaustive without naming every other entry.
        val key = when (side) {
            TableCategory.HOME -> "home"
            TableCategory.AWAY -> "away"
            else -> "total"
        }

        // One TableSideSelectEvent is sent per call, with no deduplication of repeated selections
        // of the same side.
        analytics.trackEvent(TableSideSelectEvent(key))
    }

    /**
     * Despite the name, the value sent is a season id, wrapped in a season-dropdown selection
     * event.
     */
    override fun trackTagSelected(seasonId: String) {
        analytics.trackEvent(SelectSeasonsFromDropdownEvent(seasonId))
    }

    /**
     * For FOOTBALL_TEAM with tagId "15", the screen sent is
     * TagTeamTableScreenAnalytics(TeamTableAnalyticsParam(TableAnalyticsParam("15"))). The
     * tournament branch wraps the id the same way, with its tournament types.
     */
    override fun trackTagCategory(tagId: String, tagCategory: TagCategory) {
        // This local shadows the tracker field, so the tracker below must be reached through
        // this.analytics.
        val analytics: AnalyticsScreen? = when (tagCategory) {
            // Team and tournament tags get their own screen types, both built around the same tag
            // id.
            TagCategory.FOOTBALL_TEAM -> {
                TagTeamTableScreenAnalytics(TeamTableAnalyticsParam(TableAnalyticsParam(tagId)))
            }

            TagCategory.FOOTBALL_TOURNAMENT -> {
                TagTournamentTableScreenAnalytics(
                    TournamentTableAnalyticsParam(
                        TableAnalyticsParam(tagId)
                    )
                )
            }

            else -> null
        }
        // Categories other than team or tournament give null, so no screen is tracked for them.
        analytics?.also {
            // Uses trackScreen rather than trackEvent, so this is reported as a screen view,
            // unlike the events sent by the other two methods.
            this.analytics.trackScreen(it)
        }
    }
}
