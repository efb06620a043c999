package com.valvorix.common.common_main.presentation.control

import android.view.View
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuItem
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/** The context menu a long press on a bottom tab opens. */
interface AppTypeControl {
    fun showContextMenu(
        anchorView: View,
        tab: BottomTabs,
        onItemSelected: (BottomNavContextMenuItem) -> Unit
    )
}
