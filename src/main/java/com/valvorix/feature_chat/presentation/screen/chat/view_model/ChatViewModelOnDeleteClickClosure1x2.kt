/*
 * Failure callback for deleting a message: it leaves the state unchanged and posts a one-off
 * ShowDeleteMessageError event for the screen; the error itself is not inspected.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChatViewModelOnDeleteClickClosure1x2(
    private val syntax: SimpleSyntax<ChatScreenState, ChatEvent>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) = syntax.postSideEffect(ChatEvent.ShowDeleteMessageError)
}
