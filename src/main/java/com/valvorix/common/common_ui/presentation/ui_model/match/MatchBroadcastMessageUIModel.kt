/*
 * Holds one broadcast message of a match feed as a FeedItem, keyed by the id it passes to the
 * parent.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * eventIconId may be null, while every other field is required.
 */
data class MatchBroadcastMessageUIModel(
    override val id: String,
    val eventIconId: Int?,
    val eventIndicatorText: String,
    val showEventIndicatorTextBackground: Boolean,
    val textMessage: String,
    val messageImage: String,
) : FeedItem(id = id)
