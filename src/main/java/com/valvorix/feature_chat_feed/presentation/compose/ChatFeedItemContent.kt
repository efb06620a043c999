/*
 * Draws one row of the chat feed inside a lazy list: the item at the given index in items is drawn
 * as a chat when it is a ChatFeedItemUIModel, with taps sent to onChatClick, and is followed by a
 * 1 dp divider unless the index is the last index of renderItems.
 */
package com.valvorix.feature_chat_feed.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import compose.AppTheme

class ChatFeedItemContent(
    private val items: List<FeedItem>,
    private val onChatClick: (ChatFeedItemUIModel) -> Unit,
    private val renderItems: List<ChatFeedItemUIModel>
) {
    @Composable
    fun itemContent(scope: LazyItemScope, index: Int) = with(scope) {
        val item = items[index]
        // Other FeedItem types match no branch and draw nothing, yet still get the divider below.
        when (item) {
            is ChatFeedItemUIModel -> showChat(
                onChatClick = onChatClick,
                chat = item
            )
        }
        // Divider between chats, except after the last one
        if (index != renderItems.lastIndex) {
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .background(
                        getColor(AppTheme.dividerColor)
                    )
            )
        }
    }
}
