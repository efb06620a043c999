/*
 * Horizontal calendar day feed item with number, day name and date in milliseconds, plus display
 * flags; dateItemId is a separate value from the feed id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_center

import com.valvorix.common.common_models.domain.FeedItem

data class MatchCenterHorizontalCalendarItemUIModel(
    override val id: String,
    val dateItemId: String,
    val number: String,
    val dayName: String,
    val dateMs: Long,
    val selected: Boolean,
    val hasFavoriteMatches: Boolean,
    val hasBorder: Boolean
) : FeedItem(id)
