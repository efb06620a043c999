/*
 * Holds render items as a List<Any>, empty by default.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class PersonMatchStatsBottomSheetRenderItems(
    val list: List<Any> = emptyList(),
)
