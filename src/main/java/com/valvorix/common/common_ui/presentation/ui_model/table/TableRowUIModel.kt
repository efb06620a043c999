package com.valvorix.common.common_ui.presentation.ui_model.table

/** The cells of one table row, in header order; equal rows compare equal. */
data class TableRowUIModel(val list: List<TableCellValue>)
