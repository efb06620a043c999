/*
 * A plain class with no equals override, so instances compare by identity.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableTitleItem(
    val title: String,
    private val name: String,
)
