/*
 * Orbit reducer for closing a quote. It passes the current state to the view model's state reducer
 * and returns the result for Orbit to set as the new state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChatViewModelOnQuoteCloseClickClosure1x1(
    private val viewModel: ChatViewModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(reduce: SimpleContext<ChatScreenState>): ChatScreenState {
        return viewModel.stateReducer.closeQuote(reduce.state)
    }
}
