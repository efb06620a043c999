/*
 * A feed entry that holds only an id, which it passes to FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.share

import com.valvorix.common.common_models.domain.FeedItem

data class ShareButtonUIModel(override val id: String) : FeedItem(id = id)
