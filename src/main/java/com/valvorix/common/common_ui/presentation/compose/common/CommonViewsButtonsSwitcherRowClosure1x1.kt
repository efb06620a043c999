/*
 * Maps a switcher item to its title, so two items with equal titles yield equal values.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel

internal object CommonViewsButtonsSwitcherRowClosure1x1 : (ButtonSwitcherUIModel) -> String {
    override fun invoke(item: ButtonSwitcherUIModel): String = item.title
}
