package com.valvorix.feature_chat.presentation.screen.chat.state

/**
 * Immutable snapshot of the chat input bar: its text, quoted-reply data and flags for the quote
 * block, error, send button and progress. The defaults give an empty input with nothing shown.
 */
data class ChatInputState(
    val quoteMessageId: String = "",
    val selfIcon: String = "",
    val inputText: String = "",
    val inputErrorText: String = "",
    val quoteReplyToText: String = "",
    val quoteMessageText: String = "",
    val showQuoteBlock: Boolean = false,
    val showInputError: Boolean = false,
    val showSendButton: Boolean = false,
    val showSendProgress: Boolean = false
)
