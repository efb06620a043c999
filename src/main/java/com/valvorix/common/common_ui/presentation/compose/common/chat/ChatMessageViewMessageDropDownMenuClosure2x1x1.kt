/*
 * Clears expanded to close the message drop-down menu, then passes the captured message id to
 * onDeleteClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

internal class ChatMessageViewMessageDropDownMenuClosure2x1x1(
    private val expanded: MutableState<Boolean>,
    private val onDeleteClick: (String) -> Unit,
    private val messageId: String,
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        onDeleteClick(messageId)
    }
}
