/*
 * Uses each feed item's id as its lazy list key, so ids must be unique within one list.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_models.domain.FeedItem

internal object FeedItemKeySelector : Function1<FeedItem, Any> {
    override fun invoke (item: FeedItem): Any {
        return item.id
    }
}
