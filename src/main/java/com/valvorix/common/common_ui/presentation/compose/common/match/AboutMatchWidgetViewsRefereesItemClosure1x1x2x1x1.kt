/*
 * Callback object that, when called with no arguments, passes the main referee's tag id to
 * onTagClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchRefereesUIModel

// Opens the tag of the main referee.
internal class AboutMatchWidgetViewsRefereesItemClosure1x1x2x1x1(
    private val onTagClick: (String) -> Unit,
    private val model: AboutMatchRefereesUIModel,
) : () -> Unit {
    override fun invoke() {
        // With no main referee the call does nothing.
        model.main?.let { onTagClick(it.tagId) }
    }
}
