/*
 * Failure callback for sending a report. It posts ShowReportError through the captured Orbit
 * context. The throwable passed in is not read, and the screen state is not reduced.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChatViewModelOnReportClickClosure1x2(
    private val context: SimpleSyntax<ChatScreenState, ChatEvent>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        context.postSideEffect(ChatEvent.ShowReportError)
    }
}
