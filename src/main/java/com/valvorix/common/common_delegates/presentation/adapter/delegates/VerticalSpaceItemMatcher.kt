package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem

/**
 * Matches spacer rows by type alone: only an OffsetItem passes.
 */
internal object VerticalSpaceItemMatcher {

    fun isVerticalSpaceItem(item: Any?, items: List<Any>, position: Int): Boolean = item is OffsetItem
}
