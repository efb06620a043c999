/*
 * Orbit reducer for a reload. It applies the view model's resetForReload to the current state and
 * returns the result, which Orbit then sets as the new state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChatViewModelReloadClosure1x1(
    private val viewModel: ChatViewModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {

    override fun invoke(reduce: SimpleContext<ChatScreenState>): ChatScreenState {
        return viewModel.stateReducer.resetForReload(reduce.state)
    }
}
