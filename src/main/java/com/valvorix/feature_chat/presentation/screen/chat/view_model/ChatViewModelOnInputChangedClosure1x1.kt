/*
 * Reducer that returns the state reducer's result for the current chat screen state combined with
 * the input text captured when the closure was built.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChatViewModelOnInputChangedClosure1x1(
    private val viewModel: ChatViewModel,
    private val text: String
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    override fun invoke(reduceScope: SimpleContext<ChatScreenState>): ChatScreenState =
        viewModel.stateReducer.updateInput(reduceScope.state, text = text)
}
