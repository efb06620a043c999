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

/** The saved list position, as the screens and view models name it. */
typealias ScrollState = ScrollState2
typealias ScrollStateModel = ScrollState2
typealias ScrollStateUIModel = ScrollState2
