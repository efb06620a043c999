/*
 * Pairs an id with a name; with no equals override, instances compare by identity.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableNamedItem(
    val id: String,
    val name: String,
)
