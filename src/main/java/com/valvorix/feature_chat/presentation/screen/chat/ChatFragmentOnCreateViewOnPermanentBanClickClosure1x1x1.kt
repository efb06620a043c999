/*
 * Passes the user id unchanged to the fragment's view model onPermanentBanClick on each
 * invocation.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnCreateViewOnPermanentBanClickClosure1x1x1(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(userId: String) = fragment.viewModel.onPermanentBanClick(userId)
}
