/*
 * Success callback for sending a report. It posts ShowReportSent through the captured Orbit
 * context whatever ComplaintStatus arrives, so every status gets the same confirmation and the
 * screen state is not reduced.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChatViewModelOnReportClickClosure1x1(
    private val context: SimpleSyntax<ChatScreenState, ChatEvent>,
) : suspend (ComplaintStatus) -> Unit {

    override suspend fun invoke(status: ComplaintStatus) {
        context.postSideEffect(ChatEvent.ShowReportSent)
    }
}
