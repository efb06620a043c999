/*
 * Turns a per-item content type selector into an index-based one, which is the form the lazy
 * list's items call takes.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_models.domain.FeedItem

class ContentTypeAtFunction(
    private val contentType: (FeedItem) -> Any?,
    private val items: List<FeedItem>,
) : Function1<Int, Any?> {
    fun contentTypeAt (index: Int): Any? {
        // The index must be within the list this object was built with.
        return contentType.invoke(this.items.get(index))
    }

    override fun invoke (index: Int): Any? {
        return contentTypeAt(index)
    }
}
