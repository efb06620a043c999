/*
 * Feed item that holds only an id and a size in dp.
 */
package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

data class HorizontalSpaceUIModel(
    override val id: String,
    val sizeDp: Int
) : FeedItem(id = id)
