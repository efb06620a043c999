/*
 * Passes the given id unchanged to the fragment's view model onQuotedMessageClick on each
 * invocation.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnCreateViewOnQuotedMessageClickClosure1x1x1(private val fragment: ChatFragment) :
    (String) -> Unit {
    override fun invoke(id: String) =
        fragment.viewModel.onQuotedMessageClick(id)
}
