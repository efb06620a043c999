package com.valvorix.common.common_models.domain

/**
 * Row appended to the end of a list while its next page loads.
 */
class LoadingItem(id: String = "loading_item_id") : FeedItem(id)
