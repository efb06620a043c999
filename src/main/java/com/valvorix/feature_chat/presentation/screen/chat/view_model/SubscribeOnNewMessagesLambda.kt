/*
 * Supplies a reducer for Orbit's reduce. It hands the current chat state to markEndReached and
 * uses the result as the new state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SubscribeOnNewMessagesLambda internal constructor(
	private val viewModel: ChatViewModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
	override fun invoke(scope: SimpleContext<ChatScreenState>): ChatScreenState = reduceOnSubscribe(scope)

	/**
	 * Only scope.state is read; the view model is used just for its chatStateReducer.
	 */
	private fun reduceOnSubscribe(scope: SimpleContext<ChatScreenState>): ChatScreenState =
		viewModel.chatStateReducer.markEndReached(scope.state)
}
