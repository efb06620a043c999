/*
 * Turns a list position into a key by passing items[index] to the stored key function, so index 2
 * yields key(items[2]).
 */
package com.example.feature_search.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem

class SearchScreenViewsTagsListInvokeInlinedItemsDefaultClosure1x1x2(private val key: (FeedItem) -> Any, private val items: List<FeedItem>) :
    (Int) -> Any? {
        override fun invoke(index: Int): Any? = KeyT(index)
        /**
         * An index outside items throws from the list lookup.
         */
        private fun KeyT(index: Int): Any = key(items[index])
    }
