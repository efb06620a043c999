/*
 * Describes the header of the transfers feed: the current window and sort labels, and the period
 * and sort options it offers.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Every instance passes the same constant id to FeedItem, so all top bars share one key.
 */
data class TagTransfersTopBarUIModel(
    val windowTitle: String,
    val sortTitle: String,
    val showPeriodSelection: Boolean,
    val availableWindowPeriods: List<TagTransfersWindowPeriodUIModel>,
    val availableSorts: List<TagTransfersSortUIModel>,
) : FeedItem(id = "tagTransfersTopBarItemId")
