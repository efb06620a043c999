/*
 * Feed row that only adds sizeDp of vertical space on the given background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class BlockVerticalSpaceUIModel(
    val backgroundType: BackgroundMainType,
    override val id: String,
    val sizeDp: Int,
) : FeedItem(id = id)
