/*
 * Matches items for the share delegate by type alone: only a ShareButtonUIModel passes.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonUIModel

internal object ShareButtonItemMatcher {

    fun isShareItem(item: Any?, items: List<Any>, position: Int): Boolean =
        item is ShareButtonUIModel
}
