/*
 * Three states for a table position change: UP, DOWN or STAYED.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

enum class TablePositionDiffIndicatorType {
    UP,
    DOWN,
    STAYED,
}
