package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchRefereesUIModel

// Opens the tag of a single referee from the list.
internal class AboutMatchWidgetViewsRefereesItemClosure1x2x1x1x1x1(
    private val onTagClick: (String) -> Unit,
    private val ref: AboutMatchRefereesUIModel.RefereeItem,
) : () -> Unit {
    /**
     * Each list row gets its own instance holding its ref, so a click reports that row's tagId,
     * not a shared value.
     */
    override fun invoke() {
        onTagClick(ref.tagId)
    }
}
