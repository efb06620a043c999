/*
 * Passes the url string unchanged to the fragment's view model onLinkClick handler.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnCreateViewOnLinkClickClosure1x1x1(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(url: String) = fragment.viewModel.onLinkClick(url)
}
