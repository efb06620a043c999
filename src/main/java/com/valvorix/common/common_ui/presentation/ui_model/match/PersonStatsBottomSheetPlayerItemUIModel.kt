/*
 * A FeedItem pairing its id with one title string.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class PersonStatsBottomSheetPlayerItemUIModel(
    override val id: String,
    val title: String,
) : FeedItem(id)
