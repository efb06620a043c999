/*
 * Success callback for deleting a message: inside an Orbit reduce, it replaces the screen state
 * with the state reducer's result of deleting the message whose id was captured at construction.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelOnDeleteClickClosure1x1(
    private val syntax: SimpleSyntax<ChatScreenState, ChatEvent>,
    private val viewModel: ChatViewModel,
    private val id: String
) : suspend (Unit) -> Unit {
    /**
     * The Unit argument carries nothing, so the captured id alone decides which message is
     * deleted.
     */
    override suspend fun invoke(unit: Unit) = syntax.reduce {
        viewModel.stateReducer.deleteMessage(state, id = id)
    }
}
