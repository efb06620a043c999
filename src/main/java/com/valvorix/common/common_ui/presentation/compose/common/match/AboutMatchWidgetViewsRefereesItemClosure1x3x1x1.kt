/*
 * Callback object that, when called with no arguments, passes the reserve referee's tag id to
 * onTagClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchRefereesUIModel

// Opens the tag of the reserve referee.
internal class AboutMatchWidgetViewsRefereesItemClosure1x3x1x1(
    private val onTagClick: (String) -> Unit,
    private val model: AboutMatchRefereesUIModel,
) : () -> Unit {
    override fun invoke() {
        // With no reserve referee the call does nothing.
        model.reserve?.let { onTagClick(it.tagId) }
    }
}
