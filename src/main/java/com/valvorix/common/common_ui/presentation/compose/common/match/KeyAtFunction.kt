/*
 * Turns a per-item key selector into an index-based one: it looks up the item at an index and
 * returns that item's key for the lazy list.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_models.domain.FeedItem

class KeyAtFunction(
    private val key: (FeedItem) -> Any,
    private val items: List<FeedItem>,
) : Function1<Int, Any> {
    fun keyAt (index: Int): Any {
        val function = key
        return function.invoke(this.items.get(index))
    }

    override fun invoke (index: Int): Any {
        return keyAt(index)
    }
}
