package com.valvorix.feature_chat.presentation.screen.chat.compose

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItems

internal class MessageThreadItemIdLambda(
    private val renderItems: ChatItems
) : (Int) -> Any {
    /**
     * Every item must be a ChatItem; any other type throws ClassCastException here.
     */
    override fun invoke(index: Int): Any = (renderItems.items[index] as ChatItem).itemId
}
