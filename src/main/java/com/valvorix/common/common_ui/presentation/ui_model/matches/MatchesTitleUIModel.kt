/*
 * A feed item keyed by itemId that pairs a title with a BackgroundMainType, and it declares no
 * equals of its own.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class MatchesTitleUIModel(
    private val itemId: String,
    val title: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem(itemId)
