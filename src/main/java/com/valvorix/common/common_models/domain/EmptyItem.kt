package com.valvorix.common.common_models.domain

/**
 * Row shown in place of content when a list has nothing to show.
 */
class EmptyItem(id: String = "empty_item_id") : FeedItem(id)
