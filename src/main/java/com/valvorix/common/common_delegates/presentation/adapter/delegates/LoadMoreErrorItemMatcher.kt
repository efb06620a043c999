/*
 * Matches items for the error delegate by type alone: only an ErrorItem passes, whatever the list
 * or position.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.ErrorItem

internal object LoadMoreErrorItemMatcher {

    fun isForItem(item: Any?, items: List<Any>, position: Int): Boolean = item is ErrorItem
}
