/*
 * Turns a per-item key function into an index-based one for a lazy list by looking up items[index]
 * and returning its key. An index outside the list throws.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel

class CommonViewsButtonsSwitcherRowInvokeInlinedItemsDefaultClosure1x2(
    private val key: (ButtonSwitcherUIModel) -> Any,
    private val items: List<ButtonSwitcherUIModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
