package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The loader row of the transfers list; isPageError shows the retry hint when loading the next
 * page failed.
 */
data class LoadingRenderItem(
    val isPageError: Boolean,
) : FeedItem(id = "transfers_loading_item_id")
