package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Holds the home and away icons and tag ids shown above a penalty shootout.
 */
data class PenaltyShootoutHeaderUIModel(
    override val id: String,
    val homeIcon: String,
    val awayIcon: String,
    val homeTagId: String,
    val awayTagId: String
) : FeedItem(id)

/** The penalty shootout header, as the screens name it. */
typealias PenaltyShootoutHeader = PenaltyShootoutHeaderUIModel
