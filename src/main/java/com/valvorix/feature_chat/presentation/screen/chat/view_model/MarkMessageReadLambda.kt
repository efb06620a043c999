/*
 * Supplies a reducer for Orbit's reduce. It passes the current chat state and the bound message's
 * dateMs to the view model's chat state reducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class MarkMessageReadLambda internal constructor(
	private val viewModel: ChatViewModel,
	private val message: ChatMessageModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
	override fun invoke(scope: SimpleContext<ChatScreenState>): ChatScreenState = reduceReadStatus(scope)

	/**
	 * The returned state replaces the screen state. Only dateMs is read from the message.
	 */
	private fun reduceReadStatus(scope: SimpleContext<ChatScreenState>): ChatScreenState =
		viewModel.chatStateReducer.setTimestamp(
			scope.state,
			message.dateMs,
		)
}
