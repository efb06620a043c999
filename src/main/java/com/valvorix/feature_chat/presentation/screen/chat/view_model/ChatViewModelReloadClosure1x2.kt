/*
 * Puts a loaded chat model into the screen state through the reducer, passing the forceToLatest
 * flag on to it.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelReloadClosure1x2(
    private val intent: SimpleSyntax<ChatScreenState, Any>,
    private val viewModel: ChatViewModel,
    private val forceToLatest: Boolean,
) : suspend (ChatModel) -> Unit {

    override suspend fun invoke(chat: ChatModel) {
        intent.reduce {
            viewModel.reducer.chatLoaded(state, chat, forceToLatest)
        }
        // The state is read after reduce has run, so this check sees the flag as the reducer just
        // left it.
        if (!intent.state.subscribedOnNewMessages) {
            viewModel.scrollToLatestMessage()
        }
    }
}
