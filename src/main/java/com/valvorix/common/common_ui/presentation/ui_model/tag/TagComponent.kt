package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * One block of a tag's information widget: a title followed by its text items, laid out in one flow
 * row by TagInformationWidgetComponent.
 */
data class TagComponent(
    val items: List<TagItem>,
)
