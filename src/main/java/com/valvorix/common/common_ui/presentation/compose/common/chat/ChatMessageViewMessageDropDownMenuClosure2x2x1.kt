/*
 * Clears the message drop-down's expanded flag and sets showComplainsDropDownMenu, so the
 * complaint menu opens as this menu closes.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

internal class ChatMessageViewMessageDropDownMenuClosure2x2x1(
    private val expanded: MutableState<Boolean>,
    private val showComplainsDropDownMenu: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        showComplainsDropDownMenu.value = true
    }
}
