/*
 * Holds a title entry for a match content feed as a FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class MatchContentFeedTitleUIModel(override val id: String, val title: String) : FeedItem(id = id)
