/*
 * A suspending handler that passes each ChatSideEffect to the fragment's onSideEffect and suspends
 * until that call returns.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnViewCreatedClosure(private val receiver: ChatFragment) :
    suspend (ChatSideEffect) -> Unit {
    override suspend operator fun invoke(sideEffect: ChatSideEffect) = receiver.onSideEffect(sideEffect)
}
