/*
 * Retries a failed chat page load. The error's position selects whether the view model reloads the
 * head page or the tail page, and the Orbit syntax context this closure receives is passed on to
 * that load.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ChatViewModelOnPageLoadRetryClickClosure(
    private val position: ChatPageErrorUIModel.Position,
    private val viewModel: ChatViewModel,
) : suspend (SimpleSyntax<ChatScreenState, ChatEvent>) -> Unit {

    override suspend fun invoke(context: SimpleSyntax<ChatScreenState, ChatEvent>) {
        // A position other than HEAD or TAIL falls to the else branch, so no page load starts.
        when (position) {
            ChatPageErrorUIModel.Position.HEAD -> viewModel.loadHeadPage(context)
            ChatPageErrorUIModel.Position.TAIL -> viewModel.loadTailPage(context)
            else -> Unit
        }
    }
}
