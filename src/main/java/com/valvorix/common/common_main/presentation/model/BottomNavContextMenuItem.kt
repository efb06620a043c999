package com.valvorix.common.common_main.presentation.model

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/** One entry of a bottom tab's context menu: the tab, what the entry opens, and its title. */
data class BottomNavContextMenuItem(
    val tab: BottomTabs,
    val menuType: BottomNavContextMenuType,
    val title: String,
)
