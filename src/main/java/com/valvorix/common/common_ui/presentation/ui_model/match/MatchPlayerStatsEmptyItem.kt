/*
 * A FeedItem that holds only an id and no content.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class MatchPlayerStatsEmptyItem(
    override val id: String,
) : FeedItem(id)
