/*
 * Uses the same order as the other menu actions: the menu's expanded flag is cleared first, then
 * onPermanentBanClick receives the captured author id.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

internal class ChatMessageViewMessageDropDownMenuClosure2x4x1(
    private val expanded: MutableState<Boolean>,
    private val onPermanentBanClick: (String) -> Unit,
    private val messageAuthorId: String,
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        onPermanentBanClick(messageAuthorId)
    }
}
