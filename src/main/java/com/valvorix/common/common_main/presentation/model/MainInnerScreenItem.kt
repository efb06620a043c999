/*
 * Holds one inner screen entry: its id, bottom tab, fragment, title and icon id, with value
 * equality.
 */
package com.valvorix.common.common_main.presentation.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

data class MainInnerScreenItem(
    val id: Int, val type: BottomTabs, val fragment: Fragment, val title: String, val iconId: Int
)
