/*
 * Calendar day feed item with its display number, date in milliseconds, and selection,
 * favorite-match and border flags.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_center

import com.valvorix.common.common_models.domain.FeedItem

data class MatchCenterCalendarItemUIModel(
    override val id: String,
    val number: String,
    val dateMs: Long,
    val isSelected: Boolean,
    val hasFavoriteMatches: Boolean,
    val hasBorder: Boolean
) : FeedItem(id)
