package com.valvorix.common.common_ui.presentation.ui_model

data class ScrollState2(
    val initialFirstVisibleItemIndex: Int = 0,
    val offset: Int = 0
) {
    /**
     * Defaults of 0 and 0 start at the first item with no offset. Logs print InitialScrollState.
     */
    override fun toString(): String =
        "InitialScrollState(initialFirstVisibleItemIndex=$initialFirstVisibleItemIndex, offset=$offset)"
}
