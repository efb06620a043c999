/*
 * Inflates a menu resource into a Menu object without showing any popup.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.widget.PopupMenu
import androidx.annotation.MenuRes

fun Context.inflateMenu(@MenuRes menuRes: Int): Menu {
    // The unanchored PopupMenu only supplies an empty Menu instance.
    val popupMenu = PopupMenu(this, null)
    val menu = popupMenu.menu
    MenuInflater(this).inflate(menuRes, menu)
    return menu
}
