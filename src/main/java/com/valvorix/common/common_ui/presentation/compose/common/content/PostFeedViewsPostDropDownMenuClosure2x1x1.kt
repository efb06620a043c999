/*
 * Click handler for a menu item that swaps menus: it collapses the post dropdown by clearing its
 * expanded flag, then opens the complaints dropdown by setting that flag.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.runtime.MutableState

internal class PostFeedViewsPostDropDownMenuClosure2x1x1(
    private val expanded: MutableState<Boolean>,
    private val showComplainsDropDownMenu: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        showComplainsDropDownMenu.value = true
    }
}
