/*
 * Passes the user id unchanged to the fragment's view model onTempBanClick handler.
 */
package com.valvorix.feature_chat.presentation.screen.chat

internal class ChatFragmentOnCreateViewOnTempBanClickClosure1x1x1(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(userId: String) = fragment.viewModel.onTempBanClick(userId)
}
