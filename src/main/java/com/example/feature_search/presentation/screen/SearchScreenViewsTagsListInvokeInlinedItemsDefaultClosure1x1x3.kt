/*
 * Gives the content type for a list position by passing items[index] to the stored contentType
 * function, whose result may be null.
 */
package com.example.feature_search.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem

class SearchScreenViewsTagsListInvokeInlinedItemsDefaultClosure1x1x3(private val contentType: (FeedItem) -> Any?, private val items: List<FeedItem>) :
    (Int) -> Any? {
        override fun invoke(index: Int): Any? = contentTypeAt(index)

        /**
         * An index outside items fails in the list access.
         */
        private fun contentTypeAt(index: Int): Any? = contentType(items[index])
    }
