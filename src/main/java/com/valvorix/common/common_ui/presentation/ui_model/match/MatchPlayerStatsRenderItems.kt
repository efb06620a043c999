/*
 * Wraps an untyped list of render items, empty unless one is given.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchPlayerStatsRenderItems(
    val list: List<Any> = emptyList()
)
