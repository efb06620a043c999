/*
 * Holds a match events widget as a FeedItem, with both teams' icons and tag ids and the grouped
 * events.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * selectedEvent may be null, and startScrollPosition is a plain Int with no range check here.
 */
data class MatchEventsWidgetUIModel(
    override val id: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val homeTeamTagId: String,
    val awayTeamTagId: String,
    val allEvents: List<MatchEventsWidgetOverviewGroupUIModel>,
    val selectedEvent: MatchEventDetailedUIModel?,
    val startScrollPosition: Int,
) : FeedItem(id = id)
