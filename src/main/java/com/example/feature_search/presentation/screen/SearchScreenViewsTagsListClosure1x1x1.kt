/*
 * Maps a FeedItem to its id, returned as an untyped Any value.
 */
package com.example.feature_search.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem

internal object SearchScreenViewsTagsListClosure1x1x1 : (FeedItem) -> Any {
    override fun invoke(tag: FeedItem): Any {
        return tag.id
    }
}
