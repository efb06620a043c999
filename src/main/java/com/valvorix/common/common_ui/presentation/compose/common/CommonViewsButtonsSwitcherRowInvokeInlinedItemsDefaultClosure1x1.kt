package com.valvorix.common.common_ui.presentation.compose.common

// Default content type for the lazy items: none.
object CommonViewsButtonsSwitcherRowInvokeInlinedItemsDefaultClosure1x1 : (Any?) -> Nothing? {
    /**
     * Always null, so every item shares one content type and can reuse the others' compositions.
     */
    override fun invoke(item: Any?): Nothing? = null
}
