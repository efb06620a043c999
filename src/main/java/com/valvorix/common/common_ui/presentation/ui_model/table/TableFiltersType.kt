/*
 * Enumerates the six kinds of filter a TableFilterItemUIModel can carry.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

enum class TableFiltersType {
    BY_SEASON,
    BY_TOURNAMENT,
    BY_STAGE,
    BY_SIDE,
    BY_GROUP,
    BY_ROUND,
}
