/*
 * Holds one transfer row for a feed: all text is kept as ready-to-show strings, plus a background
 * style. It joins a feed list as a FeedItem under the given id.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TagTransferItemUIModel(
    override val id: String,
    val title: String,
    val mainIcon: String,
    val relatedIcon: String,
    val subtitle: String,
    val teamOutName: String,
    val teamOutIcon: String,
    val teamInName: String,
    val teamInIcon: String,
    val price: String,
    val type: String,
    val date: String,
    val playerId: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)
