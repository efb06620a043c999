package com.valvorix.feature_chat.presentation.screen.chat.compose

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItems

internal class MessageThreadItemIdLambda(
    private val renderItems: ChatItems
) : (Int) -> Any {
    /**
     * The itemId of the item at index.
     */
    override fun invoke(index: Int): Any = renderItems.items[index].itemId
}
