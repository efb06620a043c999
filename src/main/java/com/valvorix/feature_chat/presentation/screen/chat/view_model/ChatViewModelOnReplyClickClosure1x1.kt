/*
 * Orbit reducer for a reply click. It returns the state that the view model's state reducer
 * derives from the current state and the captured message id.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChatViewModelOnReplyClickClosure1x1(
    private val viewModel: ChatViewModel,
    private val id: String,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(reduce: SimpleContext<ChatScreenState>): ChatScreenState {
        return viewModel.stateReducer.replyTo(reduce.state, id)
    }
}
