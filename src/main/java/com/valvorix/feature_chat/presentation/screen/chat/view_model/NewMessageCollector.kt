/*
 * Collects incoming chat messages inside an Orbit intent. Each message is added to the screen
 * state through the chat state reducer, and then the view model is notified.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class NewMessageCollector internal constructor(
	private val intent: SimpleSyntax<ChatScreenState, ChatEvent>,
	private val viewModel: ChatViewModel,
) : FlowCollector<ChatMessageModel> {
	override suspend fun emit(value: ChatMessageModel) {
		// While state.hasNext is true, the message is dropped with no state change and no
		// notification.
		if (intent.state.hasNext) return

		intent.reduce {
			viewModel.chatStateReducer.addNewMessage(
				state,
				value,
			)
		}
		// This runs after reduce has completed, so the state already contains the added message
		// when the view model is notified.
		viewModel.notifyMessageReceived(value)
	}
}
