package com.valvorix.common.common_ui.presentation.ui_model.tag

/** The title that opens a TagComponent block. */
data class TagTitleItem(
    val text: String,
) : TagItem
