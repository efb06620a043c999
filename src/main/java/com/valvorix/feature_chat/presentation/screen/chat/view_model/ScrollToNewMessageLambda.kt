/*
 * Asks the chat screen to scroll to the newest message by posting NewMessageReceived with
 * forceScroll set, after a pause.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ScrollToNewMessageLambda internal constructor(
	private val intent: SimpleSyntax<ChatScreenState, ChatEvent>,
) {
	suspend operator fun invoke() {
		// delay is cancellable, so cancelling the caller within these 300 ms means nothing is
		// posted.
		delay(300L)
		intent.postSideEffect(ChatEvent.NewMessageReceived(forceScroll = true))
	}
}
