/*
 * Feed item carrying an id and a size in dp; toString prints both fields.
 */
package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

data class OffsetItem(
    override val id: String,
    val sizeDp: Int
) : FeedItem(id) {
    override fun toString(): String = "VerticalSpaceUIModel(id=$id, sizeDp=$sizeDp)"
}
