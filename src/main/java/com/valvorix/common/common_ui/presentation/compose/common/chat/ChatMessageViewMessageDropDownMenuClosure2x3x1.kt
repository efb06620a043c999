/*
 * Closes the message drop-down menu by clearing expanded, then hands the captured author id, not a
 * message id, to onTempBanClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

internal class ChatMessageViewMessageDropDownMenuClosure2x3x1(
    private val expanded: MutableState<Boolean>,
    private val onTempBanClick: (String) -> Unit,
    private val messageAuthorId: String
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        onTempBanClick(messageAuthorId)
    }
}
