/*
 * Holds one switcher option: its label, its selected state and an untyped payload.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

data class ButtonSwitcherUIModel(
    val title: String,
    val selected: Boolean,
    val payload: Any
)
