/*
 * Handles a failure from the temporary-ban action by posting ShowUnknownError through the captured
 * Orbit context.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChatViewModelOnTempBanClickClosure1x1(
    private val context: SimpleSyntax<ChatScreenState, ChatEvent>,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is never read, so every failure gets the same event, and state is left
     * unchanged.
     */
    override suspend fun invoke(e: Throwable) {
        context.postSideEffect(ChatEvent.ShowUnknownError)
    }
}
