/*
 * Lists four border positions, TOP, MIDDLE, BOTTOM and SINGLE, that the table items here carry.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

enum class BorderDrawItemType {
    TOP, MIDDLE, BOTTOM, SINGLE
}
