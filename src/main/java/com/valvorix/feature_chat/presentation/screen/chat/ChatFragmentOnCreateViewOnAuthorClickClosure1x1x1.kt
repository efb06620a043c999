/*
 * Passes the received author id unchanged to the fragment's view model onAuthorClick.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnCreateViewOnAuthorClickClosure1x1x1(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(id: String) = fragment.viewModel.onAuthorClick(id)
}
