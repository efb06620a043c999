/*
 * Applies a reloaded User to the chat screen state by running the reducer's setUserInfo inside the
 * Orbit intent this object was built with.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ReloadUserLambda internal constructor(
	private val intent: SimpleSyntax<ChatScreenState, ChatEvent>,
	private val viewModel: ChatViewModel,
) {
	/**
	 * Each call reduces once, starting from whatever the state is at that moment.
	 */
	suspend operator fun invoke(user: User) {
		intent.reduce {
			viewModel.chatStateReducer.setUserInfo(state, user)
		}
	}
}
