/*
 * Tells header rows apart by type alone: an item counts as a header exactly when it is a
 * PostCounterModel. The list and position are ignored.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import com.valvorix.features.content.feature_content_post.domain.models.PostCounterModel

class HeaderItemPredicate : Function3<Any, List<Any>, Int, Boolean> {

    fun isHeaderItem(item: Any, items: List<Any>, position: Int): Boolean
        = item is PostCounterModel

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean
        = isHeaderItem(item, items, position)
}
