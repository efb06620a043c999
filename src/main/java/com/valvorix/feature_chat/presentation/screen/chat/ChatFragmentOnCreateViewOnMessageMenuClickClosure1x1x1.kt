/*
 * Passes the given id unchanged to the fragment's view model onMessageMenuClick handler.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnCreateViewOnMessageMenuClickClosure1x1x1(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(id: String) = fragment.viewModel.onMessageMenuClick(id)
}
