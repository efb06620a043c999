/*
 * Orbit reducer run when sending starts. It returns the state that the view model's state reducer
 * builds with startSending from the current state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChatViewModelOnSendClickClosure1x1(
    private val viewModel: ChatViewModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(reduce: SimpleContext<ChatScreenState>): ChatScreenState {
        return viewModel.stateReducer.startSending(reduce.state)
    }
}
