/*
 * Does the same index-to-item lookup for content type: items[index] is passed to the type
 * function, and a null result means the item has no content type.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel

class CommonViewsButtonsSwitcherRowInvokeInlinedItemsDefaultClosure1x3(
    private val contentType: (ButtonSwitcherUIModel) -> Any?,
    private val items: List<ButtonSwitcherUIModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
