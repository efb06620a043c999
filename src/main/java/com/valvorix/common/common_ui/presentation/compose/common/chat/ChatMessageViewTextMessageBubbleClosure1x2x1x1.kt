/*
 * Click handler for a text message bubble that finds a URL annotation at the clicked character
 * offset and passes its value to onLinkClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel

internal class ChatMessageViewTextMessageBubbleClosure1x2x1x1(
    private val message: TextChatMessageUIModel,
    private val onLinkClick: (String) -> Unit,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // A zero-width range at position matches an annotation that covers that offset, such as
        // one over offsets 5 to 12 for a click at 7. Only the first match is used, and with no
        // match onLinkClick is not called.
        message.annotatedText
            .getStringAnnotations(
                tag = VALVORIX_URL_TAG,
                start = position,
                end = position
            )
            .firstOrNull()
            ?.item
            ?.let(onLinkClick)
    }
}

private const val VALVORIX_URL_TAG = "VALVORIX_URL"
