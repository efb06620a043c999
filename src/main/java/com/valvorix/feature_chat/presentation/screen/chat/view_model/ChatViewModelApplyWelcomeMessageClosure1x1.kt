/*
 * Reducer that hands the current chat screen state and the view model's welcome message to the
 * state reducer and returns the reducer's result.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChatViewModelApplyWelcomeMessageClosure1x1(
    private val viewModel: ChatViewModel
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    /**
     * The welcome message is read each time this runs, not when the closure is built.
     */
    override fun invoke(reduceScope: SimpleContext<ChatScreenState>): ChatScreenState =
        viewModel.stateReducer.applyWelcomeMessage(reduceScope.state, welcomeMessage = viewModel.welcomeMessage)
}
